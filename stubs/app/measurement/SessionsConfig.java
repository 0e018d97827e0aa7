// Stand-in for the bundled analytics SDK's sessions config that SessionsFlags implements.
package app.measurement;

public interface SessionsConfig {
    boolean isEnabled();

    boolean isCheckEnabled();
}
