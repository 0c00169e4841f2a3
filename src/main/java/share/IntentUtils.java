/*
 * Wraps a file as a FileProvider content URI in a send intent, optionally granting the receiver
 * read access.
 */
package share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Puts files into intents for other apps.
 */
public class IntentUtils {

    /**
     * Attaches the file as a content URI of the app's FileProvider ("package.wechatShare").
     */
    public static void attachFile(Context context, Intent intent, String type, File file, boolean grantRead) {
        // The authority must match a provider declared by the app, and getUriForFile throws
        // IllegalArgumentException for files outside its configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".wechatShare", file);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        if (grantRead) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }
}
