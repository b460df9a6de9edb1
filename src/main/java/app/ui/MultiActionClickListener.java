/*
 * Shared secondary-action click handler, the counterpart of ConfirmClickListener. Each constructor
 * fixes a mode for one target type, and onClick casts the target back to that type. The actions
 * are: going back on the age and name screens, opening RoomActivity from a chat-room row,
 * dismissing the exit dialog, sharing the app from GetStartActivity, and moving between
 * LiveVideoChatActivity, InsideLiveActivity and ChatRoomActivity.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.soltatia.lets_talk.video_call.AgeActivity;
import com.soltatia.lets_talk.video_call.ChatRoomActivity;
import com.soltatia.lets_talk.video_call.GetStartActivity;
import com.soltatia.lets_talk.video_call.InsideLiveActivity;
import com.soltatia.lets_talk.video_call.LiveVideoChatActivity;
import com.soltatia.lets_talk.video_call.NameActivity;
import com.soltatia.lets_talk.video_call.RoomActivity;

import java.util.Objects;

import app.ads.AdManager;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as Object because the targets share no common type. Constructor order does not follow
     * mode numbers: AgeActivity is mode 0 and the adapter is mode 1.
     */
    public final Object target;

    public MultiActionClickListener(ChatRoomAdapter target) {
        this.mode = 1;
        this.target = target;
    }

    public MultiActionClickListener(ExitDialog target) {
        this.mode = 2;
        this.target = target;
    }

    public MultiActionClickListener(AgeActivity target) {
        this.mode = 0;
        this.target = target;
    }

    public MultiActionClickListener(GetStartActivity target) {
        this.mode = 3;
        this.target = target;
    }

    public MultiActionClickListener(InsideLiveActivity target) {
        this.mode = 4;
        this.target = target;
    }

    public MultiActionClickListener(LiveVideoChatActivity target) {
        this.mode = 5;
        this.target = target;
    }

    public MultiActionClickListener(NameActivity target) {
        this.mode = 6;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ((AgeActivity) this.target).onBackPressed();
                return;
            }
            case 1: {
                // The adapter holds no activity of its own, so its stored context both builds the
                // Intent and starts RoomActivity.
                ChatRoomAdapter adapter = (ChatRoomAdapter) this.target;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, RoomActivity.class);
                adapter.context.startActivity(intent);
                return;
            }
            // ExitDialog extends Dialog, so a plain dismiss closes it without the ThanksActivity
            // step that its "yes" button takes.
            case 2: {
                ((Dialog) this.target).dismiss();
                return;
            }
            case 3: {
                GetStartActivity activity = (GetStartActivity) this.target;
                Objects.requireNonNull(activity);
                AdManager.shareApp(activity);
                return;
            }
            case 4: {
                InsideLiveActivity activity = (InsideLiveActivity) this.target;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, ChatRoomActivity.class));
                return;
            }
            case 5: {
                // Together with case 4 this forms the live flow: LiveVideoChatActivity leads to
                // InsideLiveActivity, which leads to ChatRoomActivity.
                LiveVideoChatActivity activity = (LiveVideoChatActivity) this.target;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, InsideLiveActivity.class));
                return;
            }
            default: {
                ((NameActivity) this.target).onBackPressed();
            }
        }
    }
}
