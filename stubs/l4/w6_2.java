// Stand-in for a piece of the Google Mobile Ads SDK: a resource that can be destroyed.
package l4;

public interface w6_2 {
    void destroy();
}
