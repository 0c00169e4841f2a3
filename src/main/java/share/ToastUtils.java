/*
 * Shows short toasts and writes debug log lines under one tag; showError does both for a
 * throwable.
 */
package share;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Short messages to the user and to the log.
 */
public class ToastUtils {
    private static final String TAG = "ToastUtils";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showError(Context context, Throwable error) {
        log("error " + error);
        // String.valueOf turns a null message into the text "null" instead of throwing.
        showToast(context, String.valueOf(error.getMessage()));
    }
}
