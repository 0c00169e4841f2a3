/*
 * Builds a plain Dialog from a layout resource through a Builder. Call setLayout before build. The
 * built dialog cannot be cancelled, so the back key and outside touches do not close it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog showing one layout.
 */
public class CustomDialog {

    public static class Builder {
        private final Context context;
        private int layoutRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Dialog build() {
            Dialog dialog = new Dialog(context);
            dialog.setContentView(layoutRes);
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
