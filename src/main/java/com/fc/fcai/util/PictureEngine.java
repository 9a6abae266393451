/*
 * A one-method factory handing out GlideEngine's shared instance.
 */
package com.fc.fcai.util;

import com.fc.fcai.entity.GlideEngine;
import com.luck.picture.lib.ImageEngine;

/**
 * The camera screen's album engine: the same Glide engine as the grid's.
 */
public class PictureEngine {

    public static ImageEngine createEngine() {
        // This is not a new engine: callers get the very object that createGlideEngine returns.
        return GlideEngine.createGlideEngine();
    }
}
