// Stand-in for the bundled analytics SDK's listener told when cached flag values change.
package app.measurement;

public interface ChangeListener {
    void onChanged();
}
