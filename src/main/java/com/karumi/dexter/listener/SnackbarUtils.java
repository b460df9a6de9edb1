package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.R;
import com.google.android.material.snackbar.SnackbarActionClickListener;
import com.google.android.material.snackbar.SnackbarManager;

import java.util.ArrayList;

/**
 * Shows a Snackbar under the nearest suitable ancestor of view. Throws IllegalArgumentException
 * when no CoordinatorLayout or FrameLayout is found, including when view is null.
 */
public class SnackbarUtils {
    public static void show(View view, String text, int duration, String actionText, final View.OnClickListener onClickListener, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        ViewGroup viewGroup = null;
        // Walks up the parents. A CoordinatorLayout or the android.R.id.content FrameLayout ends
        // the walk at once. The walk also ends at the first parent that is not a View.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                // Closest FrameLayout so far is kept as the fallback parent
                viewGroup = (ViewGroup) view;
            }
            // Each FrameLayout met while climbing overwrites viewGroup, so the fallback ends as
            // the highest one reached.
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            if (view == null) {
                break;
            }
        }
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        // -1 marks a missing attribute. Both indexes must resolve for the mtrl layout; otherwise
        // the design layout is inflated.
        int resourceId = attributes.getResourceId(0, -1);
        int resourceId2 = attributes.getResourceId(1, -1);
        attributes.recycle();
        boolean useMaterialLayout = resourceId != -1 && resourceId2 != -1;
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(useMaterialLayout ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
        Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
        snackbar.duration = duration;
        // The action is touched only when both actionText and onClickListener are non-null. Empty
        // text hides the action and drops its listener.
        if (actionText != null && onClickListener != null) {
            TextView actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(actionText)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.hasAction = false;
            } else {
                snackbar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                actionView.setOnClickListener(new SnackbarActionClickListener(snackbar, onClickListener));
            }
        }
        if (callback != null) {
            // The callback list is created on first use, and each call appends one callback.
            if (snackbar.callbacks == null) {
                snackbar.callbacks = new ArrayList<>();
            }
            snackbar.callbacks.add(callback);
        }
        SnackbarManager manager = SnackbarManager.getInstance();
        int snackbarDuration = snackbar.getDuration();
        SnackbarManager.Callback managerCallback = snackbar.managerCallback;
        synchronized (manager.lock) {
            if (manager.isCurrentSnackbarLocked(managerCallback)) {
                // Already showing: update its duration and restart the timeout
                manager.currentSnackbar.duration = snackbarDuration;
                manager.handler.removeCallbacksAndMessages(manager.currentSnackbar);
                manager.scheduleTimeoutLocked(manager.currentSnackbar);
            } else {
                if (manager.isNextSnackbarLocked(managerCallback)) {
                    manager.nextSnackbar.duration = snackbarDuration;
                } else {
                    manager.nextSnackbar = new SnackbarManager.SnackbarRecord(snackbarDuration, managerCallback);
                }
                SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                // currentSnackbar is cleared and the next one shown only when there is no current entry
                // or cancelling it as consecutive fails.
                if (current == null || !manager.cancelSnackbarLocked(current, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE)) {
                    manager.currentSnackbar = null;
                    manager.showNextSnackbarLocked();
                }
            }
        }
    }
}
