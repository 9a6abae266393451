/*
 * Supplies the picture selector with one shared loader that has no fields and hands each path to
 * Glide, which fills the given view asynchronously.
 */
package com.fc.fcai.entity;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.ImageEngine;

/**
 * The picture selector's image engine, loading through Glide.
 */
public class GlideEngine implements ImageEngine {
    /**
     * With no state, one instance serves every caller; createGlideEngine and
     * PictureEngine.createEngine both return it.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
