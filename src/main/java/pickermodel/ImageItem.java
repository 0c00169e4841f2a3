/*
 * Wraps the path of one image file, set by the constructor.
 */
package pickermodel;

/**
 * An image file of the picker.
 */
public class ImageItem {
    public String path;

    public ImageItem(String path) {
        this.path = path;
    }
}
