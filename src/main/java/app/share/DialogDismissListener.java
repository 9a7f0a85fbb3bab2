/*
 * Closes a TipsDialog on any action, whatever action code the dialog passes.
 */
package app.share;

import app.dialog.TipsDialog;

public final class DialogDismissListener implements TipsDialog.TipsListener {
    public final TipsDialog dialog;

    public DialogDismissListener(TipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAction(int action) {
        dialog.dismiss();
    }
}
