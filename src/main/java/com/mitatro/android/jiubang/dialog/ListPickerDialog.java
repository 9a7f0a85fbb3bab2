/*
 * Extends LoopPickerDialog with a title row above its wheel and with typed items and callbacks.
 * Callers build ListPickerDialog.Item values, pass them to showItems, and get the submitted one
 * back through OnItemSelectedListener.
 */
package com.mitatro.android.jiubang.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialog.LoopPickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel picker of LoopPickerDialog with a title above it; the submitted Item goes to the
 * OnItemSelectedListener.
 */
public class ListPickerDialog extends LoopPickerDialog {

    /**
     * Created in the constructor and placed above the wheel; callers set its text through this
     * field or getTitleView.
     */
    public final TextView titleView;

    public interface OnItemSelectedListener {
        void onItemSelected(Item item);
    }

    public static class Item extends LoopPickerDialog.Item {
        public String text;

        /**
         * The same text goes to the base item and to the text field, so both hold the label the
         * wheel shows.
         */
        public Item(Object value, String text) {
            super(value, text);
            this.text = text;
        }
    }

    public ListPickerDialog(Context context) {
        super(context);
        // The cast needs loopView's parent to be a ViewGroup once super has run, or it throws;
        // adding at index 0 puts the title above the wheel.
        titleView = new TextView(context);
        ((ViewGroup) loopView.getParent()).addView(titleView, 0);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        // The wrapper casts each submitted item back to this subclass, so every item shown must be
        // a ListPickerDialog.Item, which showItems enforces through its parameter type.
        this.listener = item -> listener.onItemSelected((Item) item);
    }

    public void showItems(List<Item> items) {
        // A List<Item> is not a List<LoopPickerDialog.Item> in Java generics, so the items are
        // copied into a new list of the base type.
        showWithItems(new ArrayList<LoopPickerDialog.Item>(items));
    }
}
