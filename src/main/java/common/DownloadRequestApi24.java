/*
 * Applies the legacy title, description and visibility settings first, then adds the charging
 * requirement, which DownloadManager.Request offers only from API 24.
 */
package common;

import android.app.DownloadManager;

/**
 * Sets up a download request on API 24 and up: title, description, notification visibility and
 * whether the download waits for charging.
 */
public class DownloadRequestApi24 {
    public static DownloadManager.Request configure(DownloadManager.Request request, CharSequence title,
            CharSequence description, int visibility, boolean requiresCharging) {
        return DownloadRequestLegacy.configure(request, title, description, visibility)
                .setRequiresCharging(requiresCharging);
    }
}
