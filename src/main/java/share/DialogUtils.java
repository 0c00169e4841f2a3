/*
 * Builds, but does not show, a loading dialog from the dialog_progress layout; the caller shows
 * and dismisses it.
 */
package share;

import android.app.Activity;
import android.app.Dialog;

import com.maxwon.mobile.module.common.R;

import dialog.CustomDialog;

/**
 * Common dialogs.
 */
public class DialogUtils {

    public static Dialog createLoadingDialog(Activity activity) {
        return new CustomDialog.Builder(activity).setLayout(R.layout.dialog_progress).build();
    }
}
