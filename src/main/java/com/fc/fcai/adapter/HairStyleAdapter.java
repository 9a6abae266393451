/*
 * Binds a list of drawable resource ids to a grid, one image per item, through the base adapter's
 * convert hook.
 */
package com.fc.fcai.adapter;

import android.view.View;
import android.widget.ImageView;

import com.fc.fcai.R;

/**
 * 发型列表适配器: each item is an ImageView showing the mipmap id it holds.
 */
public class HairStyleAdapter extends e.b.a.a.a.a<Integer> {

    public HairStyleAdapter() {
        super(R.layout.item_hair_style);
    }

    /**
     * The item layout's root must be an ImageView for the cast to work, and a null item fails when
     * it is unboxed.
     */
    @Override
    protected void convert(View view, Integer item) {
        ((ImageView) view).setImageResource(item);
    }
}
