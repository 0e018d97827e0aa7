// Stand-in for the Google Mobile Ads SDK ad request, under this name (a_2 is its builder).
package j3;

import com.google.android.gms.ads.AdRequest;

public class d_2 extends AdRequest {

    public d_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
