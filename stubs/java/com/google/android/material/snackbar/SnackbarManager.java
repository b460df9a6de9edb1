// Stand-in for the Material Components snackbar (not served by Maven Central): the manager that shows one snackbar at a time and hides it when its duration is over.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Unlike Material Components, this manager has no show, pause or restore methods, so nothing in
 * this class puts a record into currentSnackbar or nextSnackbar.
 */
public class SnackbarManager {
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;
    private static SnackbarManager snackbarManager;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        handleTimeout((SnackbarRecord) message.obj);
        return true;
    });
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static synchronized SnackbarManager getInstance() {
        if (snackbarManager == null)
            snackbarManager = new SnackbarManager();
        return snackbarManager;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && currentSnackbar.callback == callback;
    }

    public boolean isNextSnackbarLocked(Callback callback) {
        return nextSnackbar != null && nextSnackbar.callback == callback;
    }

    /** Hides the record's snackbar with the given event; false when it has no snackbar. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        if (record.callback == null)
            return false;
        handler.removeCallbacksAndMessages(record);
        record.callback.dismiss(event);
        return true;
    }

    /** Schedules the end of the record's duration. */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == BaseTransientBottomBar.LENGTH_INDEFINITE)
            return;
        int delay = record.duration > 0 ? record.duration
                : record.duration == BaseTransientBottomBar.LENGTH_SHORT ? SHORT_DURATION_MS : LONG_DURATION_MS;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), delay);
    }

    /** Shows the waiting snackbar. */
    public void showNextSnackbarLocked() {
        if (nextSnackbar != null) {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            currentSnackbar.callback.show();
        }
    }

    public void dismiss(Callback callback, int event) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback))
                cancelSnackbarLocked(currentSnackbar, event);
            else if (isNextSnackbarLocked(callback)) {
                cancelSnackbarLocked(nextSnackbar, event);
                nextSnackbar = null;
            }
        }
    }

    public void onShown(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback))
                scheduleTimeoutLocked(currentSnackbar);
        }
    }

    public void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            }
        }
    }

    void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            if (currentSnackbar == record || nextSnackbar == record)
                cancelSnackbarLocked(record, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT);
        }
    }

    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static class SnackbarRecord {
        /**
         * The callback is held directly here; Material Components keeps it in a weak reference, so
         * the record of a collected bar counts as having no snackbar.
         */
        public final Callback callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.duration = duration;
            this.callback = callback;
        }
    }
}
