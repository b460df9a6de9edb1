/*
 * TimerTask that UpdateLayoutTask schedules every second. Each tick moves to the UI thread, marks
 * the timer running, shows the timer text, advances the seconds and redraws the text.
 */
package app.videocall.handlers;

import android.view.View;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;

import java.util.TimerTask;

public class CallTimerTask extends TimerTask {
	public final ActivityVideoCall activity;

	public CallTimerTask(ActivityVideoCall activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.isTimerRunning = true;
				activity.timerText.setVisibility(View.VISIBLE);
				// Rolls 60 seconds into a minute: 02:59 ticks to minutes 3, seconds 0.
				activity.seconds++;
				if (activity.seconds == 60) {
					activity.timerText.setText(String.format("%02d", activity.minutes) + ":" + String.format("%02d", activity.seconds));
					activity.minutes += activity.seconds / 60;
					activity.seconds = activity.seconds % 60;
				}
				// %02d pads to two digits, so minutes 3 and seconds 5 show as 03:05. Minutes above
				// 99 print with three digits.
				activity.timerText.setText(String.format("%02d", activity.minutes) + ":" + String.format("%02d", activity.seconds));
			}
		});
	}
}
