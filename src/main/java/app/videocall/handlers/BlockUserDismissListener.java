/*
 * Click listener that shows a blocked-user toast, dismisses its dialog, then finishes the call.
 */
package app.videocall.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;

public class BlockUserDismissListener implements View.OnClickListener {
	public final ActivityVideoCall activity;
	public final AlertDialog dialog;

	public BlockUserDismissListener(ActivityVideoCall activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(activity.context, "User blocked successfully", Toast.LENGTH_SHORT).show();
		dialog.dismiss();
		// The callEnded check stops a second endCall when the call was already ended elsewhere,
		// for example by the peer.
		if (!activity.callEnded) {
			activity.endCall();
		}
	}
}
