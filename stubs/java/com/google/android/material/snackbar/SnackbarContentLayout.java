// Stand-in for the Material Components snackbar (not served by Maven Central): the snackbar's message and action views.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltatia.lets_talk.video_call.R;

public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getMessageView() {
        return findViewById(R.id.snackbar_text);
    }

    public Button getActionView() {
        return findViewById(R.id.snackbar_action);
    }
}
