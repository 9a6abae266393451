/* Stand-in for the picture selector's entry point: an album of the public Pictures folder and a stand-in camera. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    /** The extra that carries a shot's path back to the caller. */
    static final String PATH = "path";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The album, for the given media type; images are the one type it lists. */
    public PictureSelectionModel g(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    /** The camera, for the given media type. */
    public PictureSelectionModel f(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    /** The items that a camera result carries; none when it carries none. */
    public static List<com.luck.picture.lib.e1.a> obtainMultipleResult(Intent data) {
        List<com.luck.picture.lib.e1.a> result = new ArrayList<>();
        if (data != null && data.getStringExtra(PATH) != null) {
            result.add(new com.luck.picture.lib.e1.a(data.getStringExtra(PATH)));
        }
        return result;
    }
}
