/*
 * Chains the three setters and returns the same request it was given, so DownloadRequestApi24 can
 * keep chaining on the result.
 */
package common;

import android.app.DownloadManager;

/**
 * Sets up a download request below API 24: title, description and notification visibility.
 */
public class DownloadRequestLegacy {
    public static DownloadManager.Request configure(DownloadManager.Request request, CharSequence title,
            CharSequence description, int visibility) {
        return request.setTitle(title)
                .setDescription(description)
                .setNotificationVisibility(visibility);
    }
}
