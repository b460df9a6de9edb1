package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.soltatia.lets_talk.video_call.AdviceActivity;
import com.soltatia.lets_talk.video_call.InsideLiveActivity;
import com.soltatia.lets_talk.video_call.RoomActivity;
import com.soltatia.lets_talk.video_call.SexyGirlActivity;

import java.util.Objects;

/**
 * Click handler for AdviceActivity buttons. The mode is fixed at construction and picks the
 * action: 0 goes back, 1 opens SexyGirlActivity, 2 opens InsideLiveActivity.
 */
public final class AdviceNavListener implements View.OnClickListener {
    public final int mode;
    public final AdviceActivity activity;

    public AdviceNavListener(AdviceActivity activity, int arg) {
        this.mode = arg;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int defaultValue = AdviceActivity.DEFAULT_VALUE;
                activity.onBackPressed();
                return;
            }

            case 1: {
                int defaultValue = AdviceActivity.DEFAULT_VALUE;
                Activity activity2 = (Activity) this.activity;
                // requireNonNull makes a null activity fail here with NullPointerException, before
                // any Intent is built.
                Objects.requireNonNull(activity2);
                activity2.startActivity(new Intent(activity2, SexyGirlActivity.class));
                return;
            }
            case 2: {
                int defaultValue = AdviceActivity.DEFAULT_VALUE;
                Activity activity3 = (Activity) this.activity;
                Objects.requireNonNull(activity3);
                activity3.startActivity(new Intent(activity3, InsideLiveActivity.class));
                return;
            }
            // Every mode other than 0, 1 or 2 opens RoomActivity, so a new button needs its own
            // case.
            default: {
                int defaultValue = AdviceActivity.DEFAULT_VALUE;
                Activity activity = (Activity) this.activity;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, RoomActivity.class));
            }
        }
    }
}
