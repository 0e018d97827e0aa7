// Stand-in for a piece of the Google Mobile Ads SDK: a pending task.
package l4;

public interface zp0 {
    void a();
}
