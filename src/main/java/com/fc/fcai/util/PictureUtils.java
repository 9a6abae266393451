/*
 * Reads a picked media item's file path by passing the item's own getPath through unchanged.
 */
package com.fc.fcai.util;

/**
 * Paths of the picture selector's items.
 */
public class PictureUtils {

    public static String getPath(com.luck.picture.lib.e1.a media) {
        return media.getPath();
    }
}
