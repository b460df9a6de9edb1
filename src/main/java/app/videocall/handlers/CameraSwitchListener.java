/*
 * Camera switch callback: after a switch it sets the button icon to front or rear from the
 * reported flag. onCameraSwitchError does nothing, so the icon stays as it was.
 */
package app.videocall.handlers;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;
import com.soltatia.lets_talk.video_call.R;

import org.webrtc.CameraVideoCapturer;

public class CameraSwitchListener implements CameraVideoCapturer.CameraSwitchHandler {
	public final ActivityVideoCall activity;

	public CameraSwitchListener(ActivityVideoCall activity) {
		this.activity = activity;
	}

	@Override
	public void onCameraSwitchDone(boolean isFrontCamera) {
		// The icon is updated through runOnUiThread because views may only be changed from the
		// main thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isFrontCamera) {
					activity.switchCameraButton.setImageResource(R.drawable.ic_camera_front);
				} else {
					activity.switchCameraButton.setImageResource(R.drawable.ic_camera_rear);
				}
			}
		});
	}

	@Override
	public void onCameraSwitchError(String errorDescription) {}
}
