package com.sysaro.android.zxlib.view.nine;

import android.widget.ImageView;

import java.util.List;

/**
 * A tap on the cell at index of a nine-grid showing list.
 */
public interface ItemImageClickListener<T> {

    void onItemImageClick(ImageView imageView, int index, List<T> list);
}
