// Stand-in for a piece of the Google Mobile Ads SDK: an adapter name with a status.
package l4;

public class oe {
    public final String adapterName;
    public final int status;

    public oe(String adapterName, int status) {
        this.adapterName = adapterName;
        this.status = status;
    }
}
