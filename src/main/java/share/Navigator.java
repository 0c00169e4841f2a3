/*
 * Starts LoginActivity from the given context.
 */
package share;

import android.content.Context;
import android.content.Intent;

import login.LoginActivity;

/**
 * Opens the app's screens.
 */
public class Navigator {

    public static void toLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
