/*
 * Keeps an InputDialog's amount field free of decimal points by stripping every '.', so "12.5"
 * becomes "125".
 */
package app.share;

import android.text.Editable;

import app.dialog.InputDialog;
import app.watcher.SimpleTextWatcher;

public final class AmountTextWatcher extends SimpleTextWatcher {
    public final InputDialog dialog;

    public AmountTextWatcher(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && s.toString().contains(".")) {
            String result = s.toString().replace(".", "");
            // Setting the text fires this watcher again, but the new text has no dot, so it stops;
            // the cursor then moves to the end.
            dialog.inputEt.setText(result);
            dialog.inputEt.setSelection(result.length());
        }
    }
}
