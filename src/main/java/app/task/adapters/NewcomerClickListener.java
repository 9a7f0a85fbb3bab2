/*
 * Forwards a click on a newcomer-welfare row to the adapter's item-child listener, with the tag
 * "领红包" and the position and item captured at construction. If no listener is set at click time,
 * the click is ignored.
 */
package app.task.adapters;

import android.view.View;

import com.mitatro.android.jiubang.adapter.NewcomerWelfareAdapter;
import com.mitatro.android.jiubang.entity.NewcomerItem;

/**
 * 点击
 */
public class NewcomerClickListener implements View.OnClickListener {

    public final NewcomerWelfareAdapter adapter;
    public final int position;
    public final NewcomerItem item;

    public NewcomerClickListener(NewcomerWelfareAdapter adapter, int position, NewcomerItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (null != adapter.listener) {
            adapter.listener.onItemChildClick(view, "领红包", position, item);
        }
    }
}
