/*
 * Click handler for GenderActivity. Mode 0 marks the male option as selected and resets the female
 * one. Any other mode moves on, first showing a one-time content-rating notice unless the saved
 * flag says it was already accepted.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.soltatia.lets_talk.video_call.GenderActivity;
import com.soltatia.lets_talk.video_call.R;

import java.util.Objects;

import app.ads.PrefsHolder;

public final class GenderClickListener implements View.OnClickListener {
    public final int mode;
    public final GenderActivity activity;

    public GenderClickListener(GenderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                activity.maleLayout.setBackgroundResource(R.drawable.bg_gender_select);
                activity.femaleLayout.setBackgroundResource(R.drawable.bg_gender_white);
                return;
            }
            default: {
                Objects.requireNonNull(activity);
                // The flag defaults to false, so on a fresh install the notice is built.
                // ContentRatingAcceptListener sets it to true on accept.
                if (PrefsHolder.prefs.getBoolean("_is_content_rating_notice_show", false)) {
                    activity.checkPermissionsAndContinue();
                } else {
                    // Stored on the activity so ContentRatingAcceptListener can dismiss this same
                    // dialog before continuing.
                    activity.permissionDialog = new Dialog(activity, R.style.Transparent);
                    activity.permissionDialog.setContentView(R.layout.mts_notice_lay);
                    ((ImageView) activity.permissionDialog.findViewById(R.id.accept)).setOnClickListener(new ContentRatingAcceptListener(activity));
                    // Showing a dialog while its activity is finishing can fail with a
                    // window-token error, so the notice is not shown in that case.
                    if (!activity.isFinishing()) {
                        activity.permissionDialog.show();
                    }
                }
            }
        }
    }
}
