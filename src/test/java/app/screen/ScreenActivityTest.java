/*
 * Checks that ScreenActivity hands each activity result, new intent and destroy to every callback
 * added with addActivityCallback, calling them in the order they were added.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import callback.ActivityCallback;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    @Test
    public void passesActivityEventsToEveryCallback() {
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
        ScreenActivity activity = controller.get();
        List<String> events = new ArrayList<>();
        Intent newIntent = new Intent("next");
        // Each callback tags its events with its name, so the list shows both that every callback
        // was reached and in which order.
        for (String name : new String[]{"a", "b"}) {
            activity.addActivityCallback(new ActivityCallback() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    events.add(name + " result " + requestCode + " " + resultCode);
                }

                @Override
                public void onNewIntent(Intent intent) {
                    // assertSame proves the callbacks get the very intent passed to newIntent.
                    assertSame(newIntent, intent);
                    events.add(name + " intent");
                }

                @Override
                public void onDestroy() {
                    events.add(name + " destroy");
                }
            });
        }
        Intent request = new Intent(activity, ScreenActivity.class);
        activity.startActivityForResult(request, 7);
        // receiveResult delivers a result for the request started with code 7; RESULT_OK is -1,
        // hence "7 -1" in the events.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
        controller.newIntent(newIntent);
        // Destroy is reached through pause and stop, as the lifecycle requires.
        controller.pause().stop().destroy();
        assertEquals(List.of("a result 7 -1", "b result 7 -1", "a intent", "b intent",
                "a destroy", "b destroy"), events);
    }
}
