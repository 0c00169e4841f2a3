/*
 * Callback contract for the three events BaseActivity passes on, each called after the activity's
 * own handling.
 */
package callback;

import android.content.Intent;

/**
 * Receives the activity events that BaseActivity passes on.
 */
public interface ActivityCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onDestroy();
}
