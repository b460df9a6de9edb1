/*
 * Runnable that shows its message as a long toast, using the activity as context. CallEventHandler
 * posts it to the UI thread.
 */
package app.videocall.handlers;

import android.widget.Toast;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;

public final class ShowToastTask implements Runnable {
	public final ActivityVideoCall activity;
	public final String message;

	public ShowToastTask(ActivityVideoCall activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
	}
}
