// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: a list-of-options dialog; the listener gets the chosen index.
package io.rong.imkit.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Each show() builds a new AlertDialog list of the options; a tap dismisses it, then passes the
 * tapped index to the listener, if set.
 */
public class OptionsPopupDialog {
    private final Context context;
    private final String[] options;
    private OnOptionsItemClickedListener listener;
    private AlertDialog dialog;

    public interface OnOptionsItemClickedListener {
        void onOptionsItemClicked(int which);
    }

    private OptionsPopupDialog(Context context, String[] options) {
        this.context = context;
        this.options = options;
    }

    public static OptionsPopupDialog newInstance(Context context, String[] options) {
        return new OptionsPopupDialog(context, options);
    }

    public OptionsPopupDialog setOptionsPopupDialogListener(OnOptionsItemClickedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setItems(options, (d, which) -> {
                    d.dismiss();
                    if (listener != null) listener.onOptionsItemClicked(which);
                })
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public AlertDialog getDialog() {
        return dialog;
    }
}
