/*
 * Click handler for GoToActivity. It passes a Class object to GoToActivity.startTargetActivity,
 * which decides how the screen is opened. Mode 0 targets AdviceActivity and any other mode targets
 * RoomActivity.
 */
package app.ui;

import android.view.View;

import com.soltatia.lets_talk.video_call.AdviceActivity;
import com.soltatia.lets_talk.video_call.GoToActivity;
import com.soltatia.lets_talk.video_call.RoomActivity;

public final class GoToAdviceRoomListener implements View.OnClickListener {
    public final int mode;
    public final GoToActivity activity;

    public GoToAdviceRoomListener(GoToActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.activity.startTargetActivity(AdviceActivity.class);
                return;
            }
            default: {
                this.activity.startTargetActivity(RoomActivity.class);
            }
        }
    }
}
