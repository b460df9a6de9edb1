/*
 * Navigation handler for GoToActivity. Mode 0 goes back through onBackPressed, mode 1 hands
 * RoomActivity to startTargetActivity, and any other mode hands it ChatRoomActivity. Both forward
 * targets therefore share whatever startTargetActivity does before starting a screen.
 */
package app.ui;

import android.view.View;

import com.soltatia.lets_talk.video_call.ChatRoomActivity;
import com.soltatia.lets_talk.video_call.GoToActivity;
import com.soltatia.lets_talk.video_call.RoomActivity;

public final class GoToNavListener implements View.OnClickListener {
    public final int mode;
    public final GoToActivity activity;

    public GoToNavListener(GoToActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.activity.onBackPressed();
                return;
            }
            case 1: {
                this.activity.startTargetActivity(RoomActivity.class);
                return;
            }
            default: {
                this.activity.startTargetActivity(ChatRoomActivity.class);
            }
        }
    }
}
