// Stand-in for the bundled analytics SDK's app-info values type that AppInfoProvider supplies.
package app.measurement;

public interface AppInfo {
}
