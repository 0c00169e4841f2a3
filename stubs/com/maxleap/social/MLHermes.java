/*
 * Stand-in for the social-share SDK, which no package registry serves: the members that the share
 * menu calls. Providers hand the item or image to the platform's app with an ACTION_SEND intent.
 */
package com.maxleap.social;

import com.maxleap.social.thirdparty.platform.Platform;

public class MLHermes {

    public static Platform getPlatform(Platform.Type type) {
        return new Platform(type);
    }
}
