// Stand-in for the Google Mobile Ads SDK ad listener, under this name: z is onAdLoaded.
package j3;

import com.google.android.gms.ads.AdListener;

public abstract class b_2 extends AdListener {

    @Override
    public void onAdLoaded() {
        z();
    }

    public abstract void z();
}
