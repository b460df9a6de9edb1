/*
 * Handles a dialog button click by toasting that the user was blocked, then dismissing the dialog
 * and ending the call.
 */
package app.videocall.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;

public class BlockUserClickListener implements View.OnClickListener {
	public final ActivityVideoCall activity;
	public final AlertDialog dialog;

	public BlockUserClickListener(ActivityVideoCall activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(activity.context, "User blocked successfully", Toast.LENGTH_SHORT).show();
		dialog.dismiss();
		// Skipping endCall once callEnded is set avoids tearing the call down twice, for example
		// after the peer already hung up.
		if (!activity.callEnded) {
			activity.endCall();
		}
	}
}
