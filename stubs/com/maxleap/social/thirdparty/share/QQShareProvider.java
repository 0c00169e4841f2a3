/*
 * Stand-in for the social-share SDK, which no package registry serves: the members that the share
 * menu calls. Providers hand the item or image to the platform's app with an ACTION_SEND intent.
 */
package com.maxleap.social.thirdparty.share;

import android.app.Activity;

import com.maxleap.social.thirdparty.platform.Platform;

public class QQShareProvider extends ShareProvider {

    public QQShareProvider(Activity activity, Platform platform) {
        super(activity, platform);
    }
}
