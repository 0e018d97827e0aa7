// Stand-in for a piece of the Google Mobile Ads SDK: a handler of jv events.
package l4;

public interface ku {
    void j(jv event);
}
