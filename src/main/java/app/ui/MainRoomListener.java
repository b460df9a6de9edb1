/*
 * Second click handler for MainActivity. Mode 0 opens RoomActivity directly. Any other mode passes
 * the activity to AdManager.shareApp, the same share call that GetStartActivity reaches through
 * MultiActionClickListener.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.soltatia.lets_talk.video_call.MainActivity;
import com.soltatia.lets_talk.video_call.RoomActivity;

import java.util.Objects;

import app.ads.AdManager;

public final class MainRoomListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainRoomListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, RoomActivity.class));
                return;
            }
            default: {
                Objects.requireNonNull(activity);
                AdManager.shareApp(activity);
            }
        }
    }
}
