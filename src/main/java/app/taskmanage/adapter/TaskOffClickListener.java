/*
 * Reports a tap on a TaskOffAdapter state label to the adapter's listener as "check". It passes
 * the clicked view, the position captured at bind time and the entry read from adapter.data when
 * clicked.
 */
package app.taskmanage.adapter;

import android.view.View;

public class TaskOffClickListener implements View.OnClickListener {

    public  final TaskOffAdapter adapter;
    public  final int position;

    public TaskOffClickListener(TaskOffAdapter adapter,int position) {

        this.adapter = adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemChildClick(v, "check", position, adapter.data.get(position));
        }
    }

}
