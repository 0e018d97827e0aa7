// Stand-in for the Google Mobile Ads SDK ad listener, under this name.
package ads;

import com.google.android.gms.ads.AdListener;

public abstract class AdEventListener extends AdListener {
}
