// Stand-in for the Material Components snackbar (not served by Maven Central): a bar shown under a parent for its duration, one at a time through the manager k_2.
package com.google.android.material.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int DISMISS_EVENT_ACTION = 1;

    public final ViewGroup parent;
    public final FrameLayout c;
    public int e;
    public List<f_2<B>> l;
    public final k_2.b_2 n = new k_2.b_2() {
        @Override
        public void show() {
            new Handler(Looper.getMainLooper()).post(() -> showView());
        }

        @Override
        public void dismiss(int event) {
            new Handler(Looper.getMainLooper()).post(() -> hideView(event));
        }
    };

    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content) {
        this.parent = parent;
        this.c = new FrameLayout(context);
        c.addView(content);
    }

    public int i() {
        return e;
    }

    public void dismiss(int event) {
        k_2.b().dismiss(n, event);
    }

    @SuppressWarnings("unchecked")
    void showView() {
        if (c.getParent() == null)
            parent.addView(c);
        k_2.b().onShown(n);
        if (l != null)
            for (f_2<B> callback : l)
                callback.onShown((B) this);
    }

    @SuppressWarnings("unchecked")
    void hideView(int event) {
        parent.removeView(c);
        k_2.b().onDismissed(n);
        if (l != null)
            for (f_2<B> callback : l)
                callback.onDismissed((B) this, event);
    }

    public abstract static class f_2<B> {
        public void onShown(B bar) {
        }

        public void onDismissed(B bar, int event) {
        }
    }
}
