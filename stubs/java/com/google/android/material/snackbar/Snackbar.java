// Stand-in for the Material Components snackbar (not served by Maven Central): the snackbar; its content style attributes pick its layout.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = R.styleable.SnackbarLayout;

    public boolean hasAction;

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        // contentViewCallback is dropped here; Material Components passes it to the base bar,
        // which uses it to animate the message and action.
        super(context, parent, content);
    }
}
