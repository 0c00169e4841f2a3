/*
 * An activity whose onCreate does only the base class setup and adds nothing more.
 */
package app.screen;

import android.os.Bundle;

import base.BaseActivity;

public class ScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
