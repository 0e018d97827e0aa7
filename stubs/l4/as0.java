// Stand-in for a piece of the Google Mobile Ads SDK: a session with a pending task.
package l4;

public class as0 {
    public zp0 c;
}
