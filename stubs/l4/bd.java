// Stand-in for a piece of the Google Mobile Ads SDK: a remote service interface.
package l4;

public interface bd {
}
