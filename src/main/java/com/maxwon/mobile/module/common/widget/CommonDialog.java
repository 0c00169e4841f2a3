/*
 * Dialog shown at the bottom, full width: the constructor applies the BottomDialog style and pins
 * the window to the bottom, and onStart sets the full width each time the dialog is shown.
 */
package com.maxwon.mobile.module.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.maxwon.mobile.module.common.CommonStyleRes;

/**
 * Dialog at the bottom of the screen, full width.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Activity activity) {
        super(activity, CommonStyleRes.bottomDialog);
        Window window = getWindow();
        // The window already exists once super returns, so the gravity can be set before any
        // content.
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * The floating theme sets the window back to wrap-content when the content is set, so the
     * full width is applied here, once the content is in place.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
