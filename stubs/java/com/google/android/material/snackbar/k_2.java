// Stand-in for the Material Components snackbar (not served by Maven Central): the manager that shows one snackbar at a time and hides it when its duration is over.
// c is the snackbar showing, d the one waiting; a is the lock and b the timeout handler.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class k_2 {
    public static final int DISMISS_EVENT_TIMEOUT = 2;
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;
    private static k_2 instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timeout((c_2) message.obj);
        return true;
    });
    public c_2 c;
    public c_2 d;

    public static synchronized k_2 b() {
        if (instance == null)
            instance = new k_2();
        return instance;
    }

    public boolean c(b_2 callback) {
        return c != null && c.a == callback;
    }

    public boolean d(b_2 callback) {
        return d != null && d.a == callback;
    }

    /** Hides the record's snackbar with the given event; false when it has no snackbar. */
    public boolean a(c_2 record, int event) {
        if (record.a == null)
            return false;
        b.removeCallbacksAndMessages(record);
        record.a.dismiss(event);
        return true;
    }

    /** Schedules the end of the record's duration. */
    public void g(c_2 record) {
        if (record.b == BaseTransientBottomBar.LENGTH_INDEFINITE)
            return;
        int delay = record.b > 0 ? record.b
                : record.b == BaseTransientBottomBar.LENGTH_SHORT ? SHORT_DURATION_MS : LONG_DURATION_MS;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), delay);
    }

    /** Shows the waiting snackbar. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.show();
        }
    }

    public void dismiss(b_2 callback, int event) {
        synchronized (a) {
            if (c(callback))
                a(c, event);
            else if (d(callback)) {
                a(d, event);
                d = null;
            }
        }
    }

    public void onShown(b_2 callback) {
        synchronized (a) {
            if (c(callback))
                g(c);
        }
    }

    public void onDismissed(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    void timeout(c_2 record) {
        synchronized (a) {
            if (c == record || d == record)
                a(record, DISMISS_EVENT_TIMEOUT);
        }
    }

    public interface b_2 {
        void show();

        void dismiss(int event);
    }

    public static class c_2 {
        public final b_2 a;
        public int b;

        public c_2(int duration, b_2 callback) {
            this.b = duration;
            this.a = callback;
        }
    }
}
