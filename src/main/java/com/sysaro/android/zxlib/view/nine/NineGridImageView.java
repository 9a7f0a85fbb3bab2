/*
 * setImagesData rebuilds one ImageView child per item and asks the adapter to load each one.
 * onMeasure and onLayout then size the children as equal squares, placed row by row in three
 * columns, with a gap between cells. A click on a cell reports its index and the current list to
 * the listener. The adapter and maxSize must be set before setImagesData, because it uses their
 * values at the time of the call.
 */
package com.sysaro.android.zxlib.view.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to maxSize images in a grid of three columns (showStyle 0); a single image is shown
 * singleImgSize pixels square when that is set. The adapter loads each item into its cell.
 */
public class NineGridImageView<T> extends ViewGroup {
    private static final int COLUMNS = 3;
    private NineGridImageAdapter<T> adapter;
    private ItemImageClickListener<T> itemImageClickListener;
    private List<T> imagesData = new ArrayList<>();
    private int maxSize = 9;
    private int showStyle;
    private int singleImgSize;
    /**
     * 4 dp in pixels, truncated: 12 at density 3.
     */
    private final int gap;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setItemImageClickListener(ItemImageClickListener<T> itemImageClickListener) {
        this.itemImageClickListener = itemImageClickListener;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public void setSingleImgSize(int singleImgSize) {
        this.singleImgSize = singleImgSize;
    }

    public void setImagesData(List<T> list) {
        removeAllViews();
        imagesData = new ArrayList<>();
        if (list != null) {
            // Keeps at most maxSize items and copies them into a new list. Later changes to the
            // caller's list do not reach the grid, and a null list leaves it empty.
            imagesData.addAll(list.subList(0, Math.min(list.size(), maxSize)));
        }
        for (int i = 0; i < imagesData.size(); i++) {
            final int index = i;
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemImageClickListener != null) {
                        // Passes the cell's own ImageView and its captured index, so the listener
                        // can animate from the tapped cell.
                        itemImageClickListener.onItemImageClick(imageView, index, imagesData);
                    }
                }
            });
            addView(imageView);
            if (adapter != null) {
                adapter.displayImage(getContext(), imageView, imagesData.get(i));
            }
        }
        requestLayout();
    }

    private int cellSize(int width) {
        // The single-image size applies only when exactly one child exists and a positive size was
        // set; otherwise every cell uses the column size.
        if (getChildCount() == 1 && singleImgSize > 0) {
            return singleImgSize;
        }
        // The width is split into three columns after padding and two gaps: 330 px wide with a gap
        // of 12 gives (330 - 24) / 3 = 102.
        return (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int height = getPaddingTop() + getPaddingBottom();
        if (count > 0) {
            int cell = cellSize(width);
            // The number of rows rounds up: 5 images give 2 rows, so the height is 2 * 102 + 12 =
            // 216 plus padding.
            int rows = (count + COLUMNS - 1) / COLUMNS;
            height += rows * cell + (rows - 1) * gap;
            int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(cellSpec, cellSpec);
            }
        }
        // The width is taken straight from the spec size whatever its mode; the height fits the
        // rows exactly, or just the padding when the grid is empty.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the laid-out width so cells match the size measured in onMeasure.
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // The column is i % 3 and the row is i / 3, so image 4 sits in the second row, middle
            // column.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
