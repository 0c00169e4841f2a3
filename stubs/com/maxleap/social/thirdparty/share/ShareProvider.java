/*
 * Stand-in for the social-share SDK, which no package registry serves: the members that the share
 * menu calls. Providers hand the item or image to the platform's app with an ACTION_SEND intent.
 */
package com.maxleap.social.thirdparty.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.maxleap.social.EventListener;
import com.maxleap.social.HermsException;
import com.maxleap.social.thirdparty.param.ShareItem;
import com.maxleap.social.thirdparty.platform.Platform;

import java.io.File;

public abstract class ShareProvider {
    protected final Activity activity;
    protected final Platform platform;

    protected ShareProvider(Activity activity, Platform platform) {
        this.activity = activity;
        this.platform = platform;
    }

    /**
     * Sends the item's text and link, and its image file when it has one; the extra "isTimeLine"
     * tells a Moments share from a chat share.
     */
    public void shareItem(ShareItem item, EventListener listener) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        String text = item.text + (TextUtils.isEmpty(item.actionUrl) ? "" : " " + item.actionUrl);
        intent.putExtra(Intent.EXTRA_SUBJECT, item.text);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra("isTimeLine", item.isTimeLine);
        if (item.miniProgram != null) {
            intent.putExtra("miniProgramPath", item.miniProgram.path);
            intent.putExtra("miniProgramUserName", item.miniProgram.userName);
        }
        send(intent, TextUtils.isEmpty(item.imagePath) ? null : item.imagePath, listener);
    }

    public void shareImage(String imagePath, EventListener listener) {
        send(new Intent(Intent.ACTION_SEND), imagePath, listener);
    }

    private void send(Intent intent, String imagePath, EventListener listener) {
        intent.setPackage(platform.getType().appPackage);
        if (imagePath != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".wechatShare", new File(imagePath)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        try {
            activity.startActivity(intent);
            listener.onSuccess();
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            listener.onError(new HermsException(platform.getType() + " can't take the share", e));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void dispose() {
    }
}
