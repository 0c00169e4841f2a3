/*
 * Stand-in for the social-share SDK, which no package registry serves: the members that the share
 * menu calls. Providers hand the item or image to the platform's app with an ACTION_SEND intent.
 */
package com.maxleap.social.thirdparty.param;

import android.graphics.Bitmap;

import com.maxleap.social.entity.MiniProgram;

public class ShareItem {
    public String text;
    public String description;
    public String actionUrl;
    public String imageUrl;
    public String imagePath;
    public Bitmap bitmap;
    public MiniProgram miniProgram;
    public boolean isTimeLine;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final ShareItem item = new ShareItem();

        public Builder text(String text) {
            item.text = text;
            return this;
        }

        public Builder description(String description) {
            item.description = description;
            return this;
        }

        public Builder actionUrl(String actionUrl) {
            item.actionUrl = actionUrl;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            item.imageUrl = imageUrl;
            return this;
        }

        public Builder imagePath(String imagePath) {
            item.imagePath = imagePath;
            return this;
        }

        public ShareItem createShareItem() {
            return item;
        }
    }
}
