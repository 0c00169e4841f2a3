/*
 * Turns backend image paths into full URLs built on AppConfig.baseUrl, read at each call, and can
 * add size parameters to them.
 */
package share;

import android.content.Context;
import android.text.TextUtils;

/**
 * Builds image addresses on the backend.
 */
public class ImageUrls {

    /**
     * Puts the backend's base URL before a relative path; full URLs and empty paths stay as they are.
     */
    public static String toFullUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = AppConfig.baseUrl;
        // Joins the parts with exactly one slash whether or not the base ends with one or the path
        // starts with one, so "img/a.png" and "/img/a.png" give the same URL.
        return (base.endsWith("/") ? base : base + "/") + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * Asks the backend for the image at the given size in dp, sent as pixels of this screen.
     */
    public static String resized(Context context, String path, int widthDp, int heightDp) {
        String url = toFullUrl(path);
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Keeps any existing query by choosing "&" over "?". At density 2, 100x50 dp adds
        // w=200&h=100.
        return url + (url.contains("?") ? "&" : "?") + "w=" + Math.round(widthDp * density)
                + "&h=" + Math.round(heightDp * density);
    }
}
