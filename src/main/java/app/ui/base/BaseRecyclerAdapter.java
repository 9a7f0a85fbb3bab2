/*
 * RecyclerView adapter base. It creates holders by inflating getLayoutId into the parent and
 * passing the view to createViewHolder. Each bind with payloads attaches a click handler to the
 * item view that reports the bound position and element to the OnItemClickListener. It then
 * delegates to the standard bind, which calls the subclass's two-argument onBindViewHolder.
 * setData only replaces the list, so callers must send change notifications themselves.
 */
package app.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView适配器基类，绑定时为每一项设置点击回调
 *
 * @param <VH>   ViewHolder类型
 * @param <DATA> 数据类型
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder, DATA> extends
        RecyclerView.Adapter<VH> {

    public Context context;
    public List<DATA> data;
    public OnItemClickListener<DATA> listener;

    /**
     * Holds the element from the most recent bind and is overwritten on every bind, so it does not
     * match any particular visible row.
     */
    public DATA item;


    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<DATA> dataList) {
        this.data = dataList;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(final VH viewHolder, final int position,
                                 List<Object> payloads) {

        try {
            final DATA value;
            // If position is past the end of the list, value stays null and a click reports null
            // as the item.
            if (data != null && data.size() > position) {
                item = data.get(position);
                value = data.get(position);
            } else{
                value=null;
            }
            // The listener field is read at click time, so a listener set after binding still gets
            // clicks. The position is captured at bind time.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (listener != null) {
                        listener.onItemClick(position, value);
                    }
                }
            });

            super.onBindViewHolder(viewHolder, position, payloads);
        } catch (Exception e) {
            // Any exception, including one from the subclass's bind, is rethrown wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(getLayoutId(), parent,
                false);

        return createViewHolder(v);
    }

    public abstract int getLayoutId();

    public abstract VH createViewHolder(View v);

    public interface OnItemClickListener<DATA> {

        void onItemClick(int position, DATA data);

        /**
         * The default forwards to onButtonClick, which does nothing, so an implementer can
         * override either method.
         */
        default void onItemChildClick(View v, String infoTag, int position,
                              DATA data) { onButtonClick(v, infoTag, position, data); }

        /** The name some listeners implement onItemChildClick under. */
        default void onButtonClick(View v, String infoTag, int position, DATA data) {
        }

    }
}
