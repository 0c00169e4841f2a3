/*
 * Shares a content's title, optional description and link as plain text through the system
 * chooser.
 */
package share;

import android.app.Activity;
import android.content.Intent;

import com.maxwon.mobile.module.common.models.ShareContent;

/**
 * Opens the system share sheet with the content's title and link.
 */
public class SystemShare {

    public static void share(Activity activity, ShareContent content, boolean withDescription) {
        // The parts are joined with single spaces. The description is skipped when not asked for
        // or null, giving "title link".
        String text = content.getTitle() + (withDescription && content.getDesc() != null ? " " + content.getDesc() : "")
                + " " + content.getShareUrl();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, content.getTitle()));
    }
}
