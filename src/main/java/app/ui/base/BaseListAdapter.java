/*
 * ListView adapter base with a context and a list that callers assign directly to data. A null
 * list counts as empty, every item id is 0, and building the row views is left to subclasses.
 */
package app.ui.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<D> extends BaseAdapter {

    public Context context;
    public List<D> data;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }
}
