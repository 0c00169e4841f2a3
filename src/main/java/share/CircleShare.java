/*
 * Sends a JSON post to another screen of the same app by intent action, logging instead of
 * crashing when nothing handles it.
 */
package share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Hands a post to the app's circle module, which is not in this code, by an intent action.
 */
public class CircleShare {
    public static final String ACTION_POST = "com.maxwon.mobile.module.circle.action.POST";
    public static final String EXTRA_POST_JSON = "shareJson";

    public static void share(Activity activity, String json) {
        Intent intent = new Intent(ACTION_POST);
        // Limits resolution to this app's own package, so only its own activities can receive the
        // post.
        intent.setPackage(activity.getPackageName());
        intent.putExtra(EXTRA_POST_JSON, json);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.log("no circle module to post to");
        }
    }
}
