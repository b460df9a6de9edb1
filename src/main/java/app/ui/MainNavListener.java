/*
 * Click handler for MainActivity that starts a screen directly with an explicit Intent, with no ad
 * step: mode 0 opens AdviceActivity and any other mode opens GoToActivity. A null activity fails
 * fast at requireNonNull before the Intent is built.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.soltatia.lets_talk.video_call.AdviceActivity;
import com.soltatia.lets_talk.video_call.GoToActivity;
import com.soltatia.lets_talk.video_call.MainActivity;

import java.util.Objects;

public final class MainNavListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainNavListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, AdviceActivity.class));
                return;
            }
            default: {
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, GoToActivity.class));
            }
        }
    }
}
