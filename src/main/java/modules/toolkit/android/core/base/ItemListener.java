package modules.toolkit.android.core.base;

import android.view.View;

import app.ui.base.BaseRecyclerAdapter;

/**
 * Item click callbacks of the list adapters.
 */
public final class ItemListener {

    /**
     * BaseRecyclerAdapter's item listener, with the child-view click named onChildClick.
     */
    public interface OnItemEvent<T> extends BaseRecyclerAdapter.OnItemClickListener<T> {

        void onChildClick(View view, String tag, int position, T data);

        @Override
        default void onItemChildClick(View view, String tag, int position, T data) {
            onChildClick(view, tag, position, data);
        }
    }
}
