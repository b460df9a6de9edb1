/*
 * Click handler for AdviceActivity. The integer mode, fixed when the listener is built, picks the
 * action: 0 goes back through onBackPressed, 1 opens SexyGirlActivity, 2 opens InsideLiveActivity,
 * and any other value opens RoomActivity. Each button gets its own instance with its own mode, so
 * a single class serves several buttons on the screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.soltatia.lets_talk.video_call.AdviceActivity;
import com.soltatia.lets_talk.video_call.InsideLiveActivity;
import com.soltatia.lets_talk.video_call.RoomActivity;
import com.soltatia.lets_talk.video_call.SexyGirlActivity;

import java.util.Objects;

public final class AdviceNavListener implements View.OnClickListener {
    public final int mode;
    public final AdviceActivity activity;

    public AdviceNavListener(AdviceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        // Any mode outside 0 to 2, negative values included, falls through to the default branch
        // and opens RoomActivity.
        switch (this.mode) {
            case 0: {
                activity.onBackPressed();
                return;
            }

            case 1: {
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, SexyGirlActivity.class));
                return;
            }
            case 2: {
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, InsideLiveActivity.class));
                return;
            }
            default: {
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, RoomActivity.class));
            }
        }
    }
}
