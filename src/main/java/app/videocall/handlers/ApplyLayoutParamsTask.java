/*
 * Runnable, posted to the UI thread by UpdateLayoutTask, that applies the layout params that task
 * stored on the activity to the local renderer view.
 */
package app.videocall.handlers;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;

public class ApplyLayoutParamsTask implements Runnable {
	public final ActivityVideoCall activity;

	public ApplyLayoutParamsTask(ActivityVideoCall activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.localRenderer.setLayoutParams(activity.layoutParams);
	}
}
