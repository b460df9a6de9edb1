/*
 * Click handler for RoomActivity. It passes each click, together with the clicked view, to
 * RoomActivity.handleClick, which can tell buttons apart by that view. Whatever the mode, the same
 * call is made.
 */
package app.ui;

import android.view.View;

import com.soltatia.lets_talk.video_call.RoomActivity;

public final class RoomClickListener implements View.OnClickListener {
    public final int mode;
    public final RoomActivity activity;

    public RoomClickListener(RoomActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                RoomActivity.handleClick(this.activity, view);
            }
        }
    }
}
