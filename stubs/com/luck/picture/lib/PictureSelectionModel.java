/* Stand-in for the picture selector's options: opens the album (single choice, one item a tap) or the camera. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.h1.j_2;

public class PictureSelectionModel {
    /** What the open album loads its images with and reports to. */
    static ImageEngine engine;
    static j_2<com.luck.picture.lib.e1.a> listener;

    private final Activity activity;
    private int columns = 4;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public void c(ImageEngine imageEngine) {
        engine = imageEngine;
    }

    public void e(ImageEngine imageEngine) {
        engine = imageEngine;
    }

    /** The most items to pick: one a tap is all this album offers. */
    public void f(int maxSelectNum) {
    }

    /** The album's columns. */
    public void d(int spanCount) {
        columns = spanCount;
    }

    /** Single or multiple choice: single is all this album offers. */
    public void g(int selectionMode) {
    }

    /** Opens the album; the pick, or a cancel, goes to the callback. */
    public void b(j_2<com.luck.picture.lib.e1.a> callback) {
        listener = callback;
        activity.startActivity(new Intent(activity, AlbumActivity.class).putExtra("columns", columns));
    }

    /** Opens the camera; its shot comes back to onActivityResult under requestCode. */
    public void a(int requestCode) {
        activity.startActivityForResult(new Intent(activity, CameraShotActivity.class), requestCode);
    }
}
