/* Stand-in for the picture selector's album: the images in the public Pictures folder in a grid; a tap picks one. */
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Collections;

public class AlbumActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int columns = getIntent().getIntExtra("columns", 4);
        // Lists only image files, by extension, that sit directly in the public Pictures folder;
        // the picture selector library's own album gathers its images through the MediaStore,
        // across shared storage.
        File[] found = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.matches("(?i).+\\.(jpe?g|png|webp|gif|bmp)"));
        File[] images = found == null ? new File[0] : found;
        int size = getResources().getDisplayMetrics().widthPixels / columns;
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, columns));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(AlbumActivity.this);
                image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String path = images[position].getPath();
                PictureSelectionModel.engine.loadImage(AlbumActivity.this, path, (ImageView) holder.itemView);
                holder.itemView.setOnClickListener(v -> {
                    PictureSelectionModel.listener.a(Collections.singletonList(new com.luck.picture.lib.e1.a(path)));
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return images.length;
            }
        });
        setContentView(grid);
    }

    @Override
    public void onBackPressed() {
        PictureSelectionModel.listener.onCancel();
        super.onBackPressed();
    }
}
