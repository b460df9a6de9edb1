/*
 * Click handler holding its activity and a mode fixed at construction; each click starts a new
 * screen from that activity according to the mode.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.soltatia.lets_talk.video_call.LiveVideoChatActivity;
import com.soltatia.lets_talk.video_call.SexyGirlActivity;
import com.soltatia.lets_talk.video_call.VideoChatActivity;

/**
 * Mode 0 opens LiveVideoChatActivity, any other mode VideoChatActivity.
 */
public final class SexyGirlVideoClickListener implements View.OnClickListener {
    public final int mode;
    public final SexyGirlActivity activity;

    public SexyGirlVideoClickListener(SexyGirlActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        // The return in case 0 keeps control from reaching the default branch, which would start a
        // second screen.
        switch (this.mode) {
            case 0: {
                this.activity.startActivity(new Intent(this.activity, LiveVideoChatActivity.class));
                return;
            }
            default: {
                this.activity.startActivity(new Intent(this.activity, VideoChatActivity.class));
            }
        }
    }
}
