/*
 * Resizes bitmaps while keeping their aspect ratio.
 */
package share;

import android.graphics.Bitmap;

/**
 * Bitmap helpers.
 */
public class BitmapUtils {

    /**
     * Scales the bitmap so that its longer side is size pixels, keeping its shape.
     */
    public static Bitmap resize(Bitmap bitmap, int size) {
        // Example: 400x200 to size 100 gives scale 0.25 and 100x50. The max(1, …) keeps the
        // 0-pixel side of a 1000x1 bitmap at 1.
        float scale = (float) size / Math.max(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
