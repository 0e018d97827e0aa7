// Stand-in for a piece of the Google Mobile Ads SDK: a dispatcher's listener.
package l4;

public interface mu0 {
}
