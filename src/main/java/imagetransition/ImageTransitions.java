package imagetransition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * How a loaded image replaces its placeholder.
 */
public class ImageTransitions {

    public static DrawableTransitionOptions defaultTransition() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
