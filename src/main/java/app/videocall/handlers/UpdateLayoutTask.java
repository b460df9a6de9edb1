package app.videocall.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;

import java.util.Timer;

/**
 * Switches the local preview between a small corner view and full screen.
 */
public final class UpdateLayoutTask implements Runnable {
	public final ActivityVideoCall activity;
	public final boolean visible;

	public UpdateLayoutTask(ActivityVideoCall a, boolean visible) {
		activity = a;
		this.visible = visible;
	}

	@Override
	public final void run() {

		ActivityVideoCall t = activity;
		boolean visible = this.visible;

		// Same object the renderer holds, so the edits below change it in place.
		t.layoutParams = t.localRenderer.getLayoutParams();

		if (visible) {

			// CallTimerTask sets isTimerRunning on its first tick, so only one Timer gets started.
			if (!activity.isTimerRunning) {
				t.timer = new Timer();

				// First tick runs at once, then once every 1000 ms.
				t.timer.scheduleAtFixedRate(new CallTimerTask(t),
						(long) 0,
						(long) 1000);
			}

			// Throws ClassCastException unless the renderer sits in a ConstraintLayout.
			var layoutParam =
					(ConstraintLayout.LayoutParams) t.layoutParams;

			String name = t.remoteNickname;
			if (name != null) {
				activity.nameText.setText(name);
			} else {
				activity.nameText.setText("Finding ...");
			}

			t.layoutParams.height = t.dpToPx(150);
			t.layoutParams.width = t.dpToPx(100);

			// Margins are pixels, not dp: 0 top, 20 right.
			layoutParam.setMargins(0, 20, 20, 0);

		}
		else {
			// -1 is MATCH_PARENT in both directions.
			t.layoutParams =
					new ConstraintLayout.LayoutParams(-1, -1);
		}

		var localRendLayoutParams = t.layoutParams;

		int width = localRendLayoutParams.width;

		// setLayoutParams must run on the UI thread to take effect.
		t.runOnUiThread(new ApplyLayoutParamsTask(t));
	}
}
