/*
 * Stand-in for the social-share SDK, which no package registry serves: the members that the share
 * menu calls. Providers hand the item or image to the platform's app with an ACTION_SEND intent.
 */
package com.maxleap.social.entity;

public class MiniProgram {
    public String path;
    public String webpageUrl;
    public String userName;
    public boolean withShareTicket;
    public int miniprogramType;
}
