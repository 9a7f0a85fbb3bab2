/*
 * Lays out every item of an Adapter as a stacked child of a LinearLayout, with no scrolling and no
 * view recycling. setAdapter registers a DataSetObserver, so each adapter change rebuilds all
 * children through populateViews.
 */
package com.mitatro.android.jiubang.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

public class LowListView extends LinearLayout {
  public Adapter adapter;
  private DataSetObserver observer;

  public LowListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdapter(Adapter adapter) {
    // Detaching from the previous adapter first keeps its later changes from rebuilding this view.
    if (this.adapter != null && observer != null) {
      this.adapter.unregisterDataSetObserver(observer);
      observer = null;
    }
    this.adapter = adapter;
    if (adapter != null) {
      observer = new DataSetObserver() {
        @Override
        public void onChanged() {
          super.onChanged();
          onDataChanged(LowListView.this);
        }
      };
      adapter.registerDataSetObserver(observer);
      populateViews();
    }
  }

  public static void onDataChanged(LowListView lowListView) {
    lowListView.populateViews();
  }

  public final void populateViews() {
    removeAllViews();
    if (adapter != null) {
      for (int i = 0; i < adapter.getCount(); i++) {
        // A null convertView offers the adapter no view to reuse. Three items give three children,
        // each full width.
        View view = adapter.getView(i, null, null);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, lp);
      }
    }
    requestLayout();
  }
}
