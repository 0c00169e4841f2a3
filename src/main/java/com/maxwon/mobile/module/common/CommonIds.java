/*
 * View ids inside the image picker's rows. Folder rows have a cover, name, path, image count and
 * indicator, the grid has its header text, and image cells have a thumbnail, check, mask and
 * badge.
 */
package com.maxwon.mobile.module.common;

/**
 * View ids of the image picker.
 */
public final class CommonIds {
    public static final int folderCover = R.id.folder_cover;
    public static final int folderName = R.id.folder_name;
    public static final int folderPath = R.id.folder_path;
    public static final int folderImageCount = R.id.folder_image_count;
    public static final int folderIndicator = R.id.folder_indicator;
    public static final int gridHeaderText = R.id.grid_header_text;
    public static final int imageThumb = R.id.image_thumb;
    public static final int imageCheck = R.id.image_check;
    public static final int imageMask = R.id.image_mask;
    public static final int imageBadge = R.id.image_badge;
}
