// Stand-in for the bundled analytics SDK's AppInfo implementation that AppInfoProvider wraps.
package app.measurement;

public final class AppInfoValues implements AppInfo {
}
