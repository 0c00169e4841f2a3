/*
 * Lets other objects hook into an activity's results, new intents and destruction by registering
 * an ActivityCallback. Each event first runs the framework's own handling and then goes to every
 * callback, in the order they were added.
 */
package base;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import callback.ActivityCallback;

/**
 * Activity that passes its results, new intents and destruction on to every added callback.
 */
public class BaseActivity extends FragmentActivity {
    /**
     * Nothing here removes callbacks, and a callback added twice is called twice.
     */
    private final List<ActivityCallback> activityCallbacks = new ArrayList<>();

    public void addActivityCallback(ActivityCallback callback) {
        activityCallbacks.add(callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Iterates over a copy, so a callback that registers another during dispatch causes no
        // ConcurrentModificationException; the new one is first called on the next event.
        for (ActivityCallback callback : new ArrayList<>(activityCallbacks)) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (ActivityCallback callback : new ArrayList<>(activityCallbacks)) {
            callback.onNewIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks hear of destruction only after super.onDestroy has run.
        for (ActivityCallback callback : new ArrayList<>(activityCallbacks)) {
            callback.onDestroy();
        }
    }
}
