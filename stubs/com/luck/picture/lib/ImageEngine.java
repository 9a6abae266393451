/* Stand-in for the picture selector's image-engine interface: the app hands in the engine that loads the album's images. */
package com.luck.picture.lib;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String path, ImageView imageView);
}
