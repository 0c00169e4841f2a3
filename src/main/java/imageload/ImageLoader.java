package imageload;

/**
 * The picker's name for share.ImageLoader, which loads images through Glide.
 */
public class ImageLoader extends share.ImageLoader {
}
