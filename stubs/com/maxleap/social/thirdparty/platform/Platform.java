/*
 * Stand-in for the social-share SDK, which no package registry serves: the members that the share
 * menu calls. Providers hand the item or image to the platform's app with an ACTION_SEND intent.
 */
package com.maxleap.social.thirdparty.platform;

public class Platform {
    public enum Type {
        WEIBO("com.sina.weibo"), QQ("com.tencent.mobileqq"), WECHAT("com.tencent.mm");

        public final String appPackage;

        Type(String appPackage) {
            this.appPackage = appPackage;
        }
    }

    private final Type type;

    public Platform(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
