// Stand-in for the Google Mobile Ads SDK ad request and its builder, under this name.
package ads;

import com.google.android.gms.ads.AdRequest;

public class AdRequestSpec extends AdRequest {

    public AdRequestSpec(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.Builder {
    }
}
