/*
 * Shows a bottom wheel picker built on LoopView, with cancel and submit buttons. showWithItems
 * puts each Item's label on the wheel and preselects the first item. The wheel's onItemSelected
 * callback then keeps selected in step with its position, and submit hands that Item to the
 * PickerCallback. Both buttons dismiss the dialog, and back or outside taps cannot close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitatro.android.jiubang.R;
import com.weigan.loopview.LoopView;

import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;
import com.weigan.loopview.OnItemScrollListener;

public class LoopPickerDialog extends Dialog implements View.OnClickListener, OnItemScrollListener, OnItemSelectedListener {

    public LoopView loopView;
    public TextView cancelTv;
    public TextView submitTv;
    /**
     * Holds the Item that submit reports. It is null until a non-empty list is shown or the wheel
     * reports an index, and it keeps its old value when an empty list is passed in.
     */
    public Item selected;
    public PickerCallback listener;
    public List<Item> items;

    public interface PickerCallback {
        void onItemSelected(Item item);
    }

    public static class Item {
        public Object value;
        public String label;

        public Item(Object value, String label) {
            this.value = value;
            this.label = label;
        }
    }

    public LoopPickerDialog(Context context) {
        super(context, R.style.mDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loop, null, false);
        loopView = view.findViewById(R.id.loopView);
        cancelTv = view.findViewById(R.id.cancel_tv);
        submitTv = view.findViewById(R.id.submit_tv);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the picker fills the width and wraps its
        // height.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -2);
        setContentView(view, lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        submitTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);

        loopView.setOnItemScrollListener(this);
        loopView.setListener(this);
    }

    @Override
    public void onClick(View v) {

        // Submit passes selected to the listener, even when it is null. Submit and cancel both
        // fall through to dismiss; any other view returns early and leaves the dialog open.
        if(v == submitTv){
            if(listener != null){
                listener.onItemSelected(selected);
            }
        } else if (v == cancelTv) {
        } else {
            return;
        }
        dismiss();
    }

    /** The wheel stopped at index: that item is what submit returns. */
    @Override
    public void onItemSelected(int index) {
        // If items is null or the index is out of range, the previous selection is kept.
        if (items != null && index >= 0 && index < items.size()) {
            selected = items.get(index);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public void showWithItems(List<Item> items) {
        // With an empty list the wheel keeps its old labels and the dialog is still shown; a null
        // list throws here. For example, items [A, B, C] put labels "A", "B", "C" on the wheel at
        // position 0, with selected = A.
        if (items.size() > 0) {
            this.items = items;
            ArrayList<String> temps = new ArrayList<>();
            for (Item item : items) {
                temps.add(item.label);
            }
            loopView.setItems(temps);
            loopView.setInitPosition(0);
            selected = this.items.get(0);
        }
        super.show();
    }

}
