// Stand-in for a piece of the Google Mobile Ads SDK: a reporter of a player's state.
package l4;

public class yu {
    public Sink a;
    public Info b;
    public State d;

    public interface Sink {
        void g(String id, String state, boolean attached);
    }

    public static class Info {
        public String f;
    }

    public interface State {
        Object n();

        int k();
    }
}
