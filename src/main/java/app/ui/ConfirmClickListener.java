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

/**
 * Confirm actions for each screen, with the mode fixed by the constructor overload. Mode 2 here is
 * the exit dialog's "yes" button, while mode 2 in MultiActionClickListener is its "no".
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int mode;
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
                // Ages 17 and below are refused with a toast. Age 18 and up reaches GenderActivity
                // only after the interstitial is dismissed.
                if (activity.agePicker.getValue() <= 17) {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "You are not eligible", 0).show();
                } else {
                    AdManager.showInterstitial(activity, new AgeProceedAction(activity));
                }
                return;
            }
            case 1: {
                int defaultValue = ChatRoomActivity.DEFAULT_VALUE;
                ((ChatRoomActivity) this.target).onBackPressed();
                return;
            }
            case 2: {
                int defaultCode = ExitDialog.defaultCode;
                ExitDialog dialog = (ExitDialog) this.target;
                // The dialog is dismissed first, then ThanksActivity starts from the dialog's
                // context. The cast requires that context to be an Activity.
                dialog.dismiss();
                ((Activity) dialog.context).startActivity(new Intent(dialog.context, ThanksActivity.class));
                return;
            }
            case 3: {
                int defaultValue = InsideLiveActivity.DEFAULT_VALUE;
                ((InsideLiveActivity) this.target).onBackPressed();
                return;
            }
            case 4: {
                int defaultValue = LiveVideoChatActivity.DEFAULT_VALUE;
                ((LiveVideoChatActivity) this.target).onBackPressed();
                return;
            }
            case 5: {
                NameActivity activity = (NameActivity) this.target;
                String name = activity.nameEditText.getText().toString();
                // isEmpty rejects only a zero-length name. A name made of spaces passes and is
                // sent on.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(activity, "Enter Your Name", 0).show();
                } else {
                    AdManager.showInterstitial(activity, new AgeNavAction(activity, name));
                }
                return;
            }
            default: {
                PrivacyPolicyActivity activity = (PrivacyPolicyActivity) this.target;
                // Both boxes must be checked. -1 is Activity.RESULT_OK and is returned with an
                // empty Intent just before finishing.
                if (activity.firstCheckBox.isChecked() && activity.secondCheckBox.isChecked()) {
                    activity.setResult(-1, new Intent());
                    activity.finish();
                } else {
                    Toast.makeText(activity, "Please Accept all condition to continue this app", 0).show();
                }
            }
        }
    }
}
