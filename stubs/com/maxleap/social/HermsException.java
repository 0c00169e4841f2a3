/*
 * Stand-in for the social-share SDK, which no package registry serves: the members that the share
 * menu calls. Providers hand the item or image to the platform's app with an ACTION_SEND intent.
 */
package com.maxleap.social;

public class HermsException extends Exception {

    public HermsException(String message, Throwable cause) {
        super(message, cause);
    }
}
