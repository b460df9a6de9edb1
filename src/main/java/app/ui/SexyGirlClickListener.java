/*
 * Click handler for SexyGirlActivity. Mode 0 goes back through onBackPressed, and any other mode
 * opens InsideLiveActivity, from which mode 4 of MultiActionClickListener leads on to
 * ChatRoomActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.soltatia.lets_talk.video_call.InsideLiveActivity;
import com.soltatia.lets_talk.video_call.SexyGirlActivity;

import java.util.Objects;

public final class SexyGirlClickListener implements View.OnClickListener {
    public final int mode;
    public final SexyGirlActivity activity;

    public SexyGirlClickListener(SexyGirlActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.activity.onBackPressed();
                return;
            }
            default: {
                // Fails fast on a null activity before it is used as the Intent's context.
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, InsideLiveActivity.class));
            }
        }
    }
}
