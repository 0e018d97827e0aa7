// Stand-in for a piece of the Google Mobile Ads SDK: an event emitter that notifies its listener.
package l4;

public interface ds {
    void N(Object event);
}
