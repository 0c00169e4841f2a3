/*
 * Data holder read by the share menu. There are no setters except for the QR bitmap, so every
 * other value has to be filled by field access. The boolean flags pick among the ways of sharing.
 */
package com.maxwon.mobile.module.common.models;

import android.graphics.Bitmap;

/**
 * What the share menu shares: title, description, link and picture, the product's price and
 * points, the share's kind (image poster, member card, circle post, copy, mini program) and the
 * member's earnings in cents.
 */
public class ShareContent {
    private String title;
    private String desc;
    private String shareUrl;
    private String picUrl;
    private String imagePath;
    /**
     * A drawable resource id; 0 when it is not set.
     */
    private int imageRes;
    private String userId;
    private String productId;
    /**
     * Together with userId and productId, the same three ids that getMiniProgramQrCode sends as
     * query parameters.
     */
    private String pickupId;
    private int productType;
    private long price;
    private long integral;
    private long earning;
    private String miniProgramPath;
    private String circleShareId;
    private int circleShareType;
    /**
     * The flags from here down default to false when they are not set.
     */
    private boolean onlyShareToMiniProgram;
    private boolean shareImage;
    private boolean skipWechatAndMoment;
    private boolean circleShare;
    private boolean copyToShare;
    private boolean shareMember;
    private boolean newMineProgramShare;
    /**
     * Transient keeps the Bitmap out of Java serialization and out of Gson, which skips transient
     * fields by default, so it is null after either and must be set again.
     */
    private transient Bitmap shareQrCode;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getUserId() {
        return userId;
    }

    public String getProductId() {
        return productId;
    }

    public String getPickupId() {
        return pickupId;
    }

    public int getProductType() {
        return productType;
    }

    public long getPrice() {
        return price;
    }

    public long getIntegral() {
        return integral;
    }

    public long getEarning() {
        return earning;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public String getCircleShareId() {
        return circleShareId;
    }

    public int getCircleShareType() {
        return circleShareType;
    }

    public boolean isOnlyShareToMiniProgram() {
        return onlyShareToMiniProgram;
    }

    public boolean isShareImage() {
        return shareImage;
    }

    public boolean isSkipWechatAndMoment() {
        return skipWechatAndMoment;
    }

    public boolean isCircleShare() {
        return circleShare;
    }

    public boolean isCopyToShare() {
        return copyToShare;
    }

    public boolean isShareMember() {
        return shareMember;
    }

    public boolean isNewMineProgramShare() {
        return newMineProgramShare;
    }

    public Bitmap getShareQrCode() {
        return shareQrCode;
    }

    /**
     * The only setter; the bitmap is kept by reference.
     */
    public void setShareQrCode(Bitmap shareQrCode) {
        this.shareQrCode = shareQrCode;
    }
}
