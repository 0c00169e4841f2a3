/*
 * Stand-in for the social-share SDK, which no package registry serves: the members that the share
 * menu calls. Providers hand the item or image to the platform's app with an ACTION_SEND intent.
 */
package com.maxleap.social.thirdparty.share;

import android.app.Activity;

import com.maxleap.social.EventListener;

import com.maxleap.social.thirdparty.platform.Platform;

public class WechatShareProvider extends ShareProvider {

    public WechatShareProvider(Activity activity, Platform platform) {
        super(activity, platform);
    }

    /**
     * Sends the image to the moments of WeChat.
     */
    public void shareImageWithCircle(String imagePath, EventListener listener) {
        shareImage(imagePath, listener);
    }
}
