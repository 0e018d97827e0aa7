// Stand-in for a piece of the Google Mobile Ads SDK: an extra argument DispatchTask does not keep.
package m;

public class a_2 {
}
