package imagerequest;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options for the picker's image loads.
 */
public class LoadOptions {

    public static RequestOptions create() {
        return new RequestOptions();
    }
}
