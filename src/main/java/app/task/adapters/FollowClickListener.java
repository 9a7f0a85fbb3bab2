/*
 * Click handler for a follow button. It forwards the click, with the row position and Follow entry
 * fixed when the listener was created, to the FollowAdapter's item-child listener under the tag
 * "关注". The listener is read at click time, so a click with no listener set does nothing.
 */
package app.task.adapters;

import android.view.View;

import com.mitatro.android.jiubang.adapter.FollowAdapter;
import com.mitatro.android.jiubang.entity.Follow;

public class FollowClickListener implements View.OnClickListener {

    public final FollowAdapter adapter;
    public final int position;
    public final Follow follow;

    public FollowClickListener(FollowAdapter adapter, int position, Follow follow) {
        this.adapter = adapter;
        this.position = position;
        this.follow = follow;
    }

    @Override
    public void onClick(View view) {
        if (null != adapter.listener) {
            adapter.listener.onItemChildClick(view, "关注", position, follow);
        }
    }
}
