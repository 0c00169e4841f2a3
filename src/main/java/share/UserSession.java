/*
 * Keeps the session in the private "user_session" preferences and holds no state itself. Every
 * read goes to the preferences through the context passed in, and the single instance only gives a
 * shared access point.
 */
package share;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session token, kept in SharedPreferences.
 */
public class UserSession {
    private static final String PREFS = "user_session";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_GUEST = "guest";
    private static final UserSession instance = new UserSession();

    public static UserSession getInstance() {
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getToken(Context context) {
        // Null until a token has been saved.
        return prefs(context).getString(KEY_TOKEN, null);
    }

    public boolean isGuest(Context context) {
        return prefs(context).getBoolean(KEY_GUEST, false);
    }

    /**
     * Stores the token of a signed-in user, who is then no guest.
     */
    public void saveToken(Context context, String token) {
        // apply writes to disk later but updates the in-memory preferences at once, so a following
        // getToken sees the value.
        prefs(context).edit().putString(KEY_TOKEN, token).putBoolean(KEY_GUEST, false).apply();
    }
}
