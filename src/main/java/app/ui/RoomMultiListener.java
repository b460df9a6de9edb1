/*
 * Click handler for RoomActivity. Mode 0 goes back through onBackPressed. Mode 1 and every other
 * mode forward the clicked view to RoomActivity.handleClick, which decides the action from the
 * view that was tapped.
 */
package app.ui;

import android.view.View;

import com.soltatia.lets_talk.video_call.RoomActivity;

public final class RoomMultiListener implements View.OnClickListener {
    public final int mode;
    public final RoomActivity activity;

    public RoomMultiListener(RoomActivity activity, int mode) {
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
                RoomActivity.handleClick(this.activity, view);
                return;
            }
            default: {
                RoomActivity.handleClick(this.activity, view);
            }
        }
    }
}
