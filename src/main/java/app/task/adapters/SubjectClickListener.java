/*
 * Click listener for a SubjectAdapter row that marks its position as selected and calls
 * notifyDataSetChanged, so every row is rebound and the highlight moves to the clicked one.
 */
package app.task.adapters;

import android.view.View;

import com.mitatro.android.jiubang.adapter.SubjectAdapter;

public class SubjectClickListener implements View.OnClickListener {
    public final SubjectAdapter adapter;
    public final int position;

    public SubjectClickListener(SubjectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
