/*
 * Exit confirmation dialog with a native ad slot. onCreate inflates layout_exit_dialog and loads a
 * native ad into adsNative. It wires "yes" to ConfirmClickListener, which dismisses the dialog and
 * opens ThanksActivity, and "no" to MultiActionClickListener, which only dismisses it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltatia.lets_talk.video_call.R;

import app.ads.AdManager;

public class ExitDialog extends Dialog {
    /**
     * Kept so ConfirmClickListener can start ThanksActivity. It is cast to Activity there, so the
     * dialog must be created with an Activity.
     */
    public Context context;
    public static final int defaultCode = 0;
    public TextView yesButton, noButton;

    public ExitDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_exit_dialog);
        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);
        AdManager.loadNativeAd(context, (ViewGroup) findViewById(R.id.adsNative), false);
        yesButton.setOnClickListener(new ConfirmClickListener(this));
        noButton.setOnClickListener(new MultiActionClickListener(this));
    }
}
