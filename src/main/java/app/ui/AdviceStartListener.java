/*
 * Click handler for AdviceActivity that starts another screen chosen by the mode given at
 * construction: 0 opens SexyGirlActivity, 1 opens LiveVideoChatActivity, and every other value
 * opens RoomActivity. Unlike AdviceNavListener it has no back action.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.soltatia.lets_talk.video_call.AdviceActivity;
import com.soltatia.lets_talk.video_call.LiveVideoChatActivity;
import com.soltatia.lets_talk.video_call.RoomActivity;
import com.soltatia.lets_talk.video_call.SexyGirlActivity;

import java.util.Objects;

public final class AdviceStartListener implements View.OnClickListener {
    public final int mode;
    public final AdviceActivity activity;

    public AdviceStartListener(AdviceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        // Mode 2, or any other unknown mode, lands in the default branch. In every branch the
        // activity is null-checked before it is used as the Intent's context.
        switch (this.mode) {
            case 0: {
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, SexyGirlActivity.class));
                return;
            }
            case 1: {
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, LiveVideoChatActivity.class));
                return;
            }
            default: {
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, RoomActivity.class));
            }
        }
    }
}
