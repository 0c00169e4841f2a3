/*
 * Stand-in for the app's sign-in screen, which is not in this code: one button that stores a new
 * session token through UserSession and closes the screen.
 */
package login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import java.util.UUID;

import share.UserSession;

public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            UserSession.getInstance().saveToken(this, UUID.randomUUID().toString());
            finish();
        });
        setContentView(signIn);
    }
}
