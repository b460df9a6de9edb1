/*
 * Second click handler for GenderActivity. Mode 0 marks the female option as selected and resets
 * the male one, mirroring the male case in GenderClickListener. Any other mode goes back through
 * onBackPressed.
 */
package app.ui;

import android.view.View;

import com.soltatia.lets_talk.video_call.GenderActivity;
import com.soltatia.lets_talk.video_call.R;

public final class GenderSelectListener implements View.OnClickListener {
    public final int mode;
    public final GenderActivity activity;

    public GenderSelectListener(GenderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Both backgrounds are set on each tap, so only one of the two options looks
                // selected.
                activity.femaleLayout.setBackgroundResource(R.drawable.bg_gender_select);
                activity.maleLayout.setBackgroundResource(R.drawable.bg_gender_white);
                return;
            }
            default: {
                this.activity.onBackPressed();
            }
        }
    }
}
