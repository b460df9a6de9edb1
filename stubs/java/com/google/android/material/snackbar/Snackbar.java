// Stand-in for the Material Components snackbar (not served by Maven Central): the snackbar; t lists the theme attributes that pick its layout.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.soltatia.lets_talk.video_call.R;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {
    public static final int[] t = R.styleable.SnackbarLayout;

    public boolean s;

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content);
    }
}
