// Stand-in for the Material Components snackbar (not served by Maven Central): the action's click: runs the listener, then dismisses the snackbar.
package com.google.android.material.snackbar;

import android.view.View;

public class SnackbarActionClickListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
    }
}
