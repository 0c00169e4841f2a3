/*
 * Holds a folder's name, path and images, plus the image used as its cover.
 */
package pickermodel;

import java.util.List;

/**
 * A folder of images with its cover image.
 */
public class ImageFolder {
    public String name;
    public String path;
    public ImageItem cover;
    public List<ImageItem> images;
}
