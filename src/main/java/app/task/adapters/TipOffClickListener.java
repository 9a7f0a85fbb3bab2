/*
 * Click listener for a report row in TipOffAdapter. It passes the click to the adapter's listener
 * as a child click with the position and Report, or does nothing when no listener is set.
 */
package app.task.adapters;

import android.view.View;

import com.mitatro.android.jiubang.adapter.TipOffAdapter;
import com.mitatro.android.jiubang.entity.Report;

public class TipOffClickListener implements View.OnClickListener {
    public final TipOffAdapter adapter;
    public final int position;
    public final Report report;

    public TipOffClickListener(TipOffAdapter adapter, int position, Report report) {
        this.adapter = adapter;
        this.position = position;
        this.report = report;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // The action tag depends on isPlaintiff: for the reporter's side it is "撤销举报",
            // withdraw report; otherwise it is "联系举报人", contact the reporter.
            adapter.listener.onItemChildClick(v, adapter.isPlaintiff ? "撤销举报" : "联系举报人", position, report);
        }
    }
}
