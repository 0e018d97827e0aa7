// Stand-in for the Google Mobile Ads SDK ad request and its builder, under this name.
package ads;

import com.google.android.gms.ads.AdRequest;

public class AdLoadRequest extends AdRequest {

    public AdLoadRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.Builder {
    }
}
