/*
 * Shared positive-action click handler. Each constructor accepts one screen type and fixes a
 * matching mode, and onClick casts the stored target back to that type, so a mode and its cast
 * always agree. Depending on the screen, it checks input before an interstitial (age, name), goes
 * back (chat room and live screens), closes the exit dialog and opens ThanksActivity, or finishes
 * the privacy screen with a result.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.soltatia.lets_talk.video_call.AgeActivity;
import com.soltatia.lets_talk.video_call.ChatRoomActivity;
import com.soltatia.lets_talk.video_call.InsideLiveActivity;
import com.soltatia.lets_talk.video_call.LiveVideoChatActivity;
import com.soltatia.lets_talk.video_call.NameActivity;
import com.soltatia.lets_talk.video_call.PrivacyPolicyActivity;
import com.soltatia.lets_talk.video_call.ThanksActivity;

import app.ads.AdManager;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as Object because the seven constructors accept unrelated types. Only the mode set by
     * the constructor tells which cast is valid.
     */
    public final Object target;

    public ConfirmClickListener(AgeActivity target) {
        this.mode = 0;
        this.target = target;
    }

    public ConfirmClickListener(ChatRoomActivity target) {
        this.mode = 1;
        this.target = target;
    }

    public ConfirmClickListener(ExitDialog target) {
        this.mode = 2;
        this.target = target;
    }

    public ConfirmClickListener(InsideLiveActivity target) {
        this.mode = 3;
        this.target = target;
    }

    public ConfirmClickListener(LiveVideoChatActivity target) {
        this.mode = 4;
        this.target = target;
    }

    public ConfirmClickListener(NameActivity target) {
        this.mode = 5;
        this.target = target;
    }

    public ConfirmClickListener(PrivacyPolicyActivity target) {
        this.mode = 6;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AgeActivity activity = (AgeActivity) this.target;
                // The picker value is read as the age. 17 or below is refused with a toast. 18 and
                // above shows an interstitial, and its dismissal continues to GenderActivity
                // through AgeProceedAction.
                if (activity.agePicker.getValue() <= 17) {
                    Toast.makeText(activity, "You are not eligible", Toast.LENGTH_SHORT).show();
                } else {
                    AdManager.showInterstitial(activity, new AgeProceedAction(activity));
                }
                return;
            }
            case 1: {
                ((ChatRoomActivity) this.target).onBackPressed();
                return;
            }
            case 2: {
                ExitDialog dialog = (ExitDialog) this.target;
                // The dialog is dismissed first, then ThanksActivity is started from the dialog's
                // stored context. That context must be an Activity for the cast to succeed.
                dialog.dismiss();
                ((Activity) dialog.context).startActivity(new Intent(dialog.context, ThanksActivity.class));
                return;
            }
            case 3: {
                ((InsideLiveActivity) this.target).onBackPressed();
                return;
            }
            case 4: {
                ((LiveVideoChatActivity) this.target).onBackPressed();
                return;
            }
            case 5: {
                NameActivity activity = (NameActivity) this.target;
                String name = activity.nameEditText.getText().toString();
                // isEmpty rejects only a zero-length name. A name made of spaces counts as text
                // and is passed on.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(activity, "Enter Your Name", Toast.LENGTH_SHORT).show();
                } else {
                    // The typed name is captured now and handed to AgeNavAction, so later edits to
                    // the field do not change what reaches AgeActivity.
                    AdManager.showInterstitial(activity, new AgeNavAction(activity, name));
                }
                return;
            }
            default: {
                PrivacyPolicyActivity activity = (PrivacyPolicyActivity) this.target;
                // Both boxes must be checked. RESULT_OK is returned with an empty Intent just
                // before finishing.
                if (activity.firstCheckBox.isChecked() && activity.secondCheckBox.isChecked()) {
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                } else {
                    Toast.makeText(activity, "Please Accept all condition to continue this app", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
