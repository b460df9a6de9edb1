/*
 * Lays out the local renderer. When visible is true, it starts the call timer once, shows the
 * remote nickname or a placeholder, and shrinks the view to 100 by 150 dp with margins. Otherwise
 * it swaps in full-screen match-parent params. Either way it posts ApplyLayoutParamsTask to apply
 * the result on the UI thread.
 */
package app.videocall.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;

import java.util.Timer;

public final class UpdateLayoutTask implements Runnable {
	public final ActivityVideoCall activity;
	public final boolean visible;

	public UpdateLayoutTask(ActivityVideoCall activity, boolean visible) {
		this.activity = activity;
		this.visible = visible;
	}

	@Override
	public final void run() {

		// The current params are read first, so the visible branch edits this same object.
		// layoutParam below is that object, cast.
		activity.layoutParams = activity.localRenderer.getLayoutParams();

		if (visible) {

			// CallTimerTask sets isTimerRunning on its first tick, so only one Timer gets started.
			if (!activity.isTimerRunning) {
				activity.timer = new Timer();

				// A 0 ms delay with a 1000 ms period makes the first tick run at once, then once a
				// second.
				activity.timer.scheduleAtFixedRate(new CallTimerTask(activity),
						0,
						1000);
			}

			var layoutParam =
					(ConstraintLayout.LayoutParams) activity.layoutParams;

			String name = activity.remoteNickname;
			if (name != null) {
				activity.nameText.setText(name);
			} else {
				activity.nameText.setText("Finding ...");
			}

			activity.layoutParams.height = activity.dpToPx(150);
			activity.layoutParams.width = activity.dpToPx(100);

			// setMargins takes raw pixels, unlike the dp-converted size above.
			layoutParam.setMargins(0, 20, 20, 0);

		}
		else {
			activity.layoutParams =
					new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
		}

		activity.runOnUiThread(new ApplyLayoutParamsTask(activity));
	}
}
