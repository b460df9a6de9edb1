// Stand-in for the Material Components snackbar (not served by Maven Central): a bar shown under a parent for its duration, one at a time through the SnackbarManager.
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

    public final ViewGroup parent;
    public final FrameLayout view;
    public int duration;
    public List<BaseCallback<B>> callbacks;
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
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
        this.view = new FrameLayout(context);
        view.addView(content);
    }

    public int getDuration() {
        return duration;
    }

    public void dismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    @SuppressWarnings("unchecked")
    void showView() {
        // The bar is added and reported shown at once, with no animation; Material Components
        // animates it in, when animations are on, before it reports the bar shown.
        if (view.getParent() == null)
            parent.addView(view);
        SnackbarManager.getInstance().onShown(managerCallback);
        if (callbacks != null)
            for (BaseCallback<B> callback : callbacks)
                callback.onShown((B) this);
    }

    @SuppressWarnings("unchecked")
    void hideView(int event) {
        // The bar is removed at once with no exit animation, unlike Material Components, which
        // animates it out before removing it.
        parent.removeView(view);
        SnackbarManager.getInstance().onDismissed(managerCallback);
        if (callbacks != null)
            for (BaseCallback<B> callback : callbacks)
                callback.onDismissed((B) this, event);
    }

    public abstract static class BaseCallback<B> {
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onShown(B bar) {
        }

        public void onDismissed(B bar, int event) {
        }
    }
}
