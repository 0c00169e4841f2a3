/*
 * Names files in the app's cache directory; the share image always uses the same name, so each
 * share overwrites the last one.
 */
package share;

import android.content.Context;

import java.io.File;

/**
 * Files in the app's cache folder.
 */
public class FileUtils {

    /**
     * The file that a share image is written to before it is handed to another app.
     */
    public static File getShareImageFile(Context context) {
        return getCacheFile(context, "share_image.png");
    }

    public static File getCacheFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }
}
