// Stand-in for a piece of the Google Mobile Ads SDK: options for creating a remote service.
package l4;

public class g8 {
}
