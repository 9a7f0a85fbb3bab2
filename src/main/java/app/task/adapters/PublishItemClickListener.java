/*
 * Forwards a row click to PublishTaskAdapter's item listener. It passes the stored position and
 * the entry found at that index in the adapter's data when the click happens, not when the row was
 * bound.
 */
package app.task.adapters;

import android.view.View;

public class PublishItemClickListener implements View.OnClickListener {

    public final PublishTaskAdapter adapter;
    public final int position;

    public PublishItemClickListener(PublishTaskAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (null != adapter.listener) {
            adapter.listener.onItemClick(position, adapter.data.get(position));
        }
    }
}
