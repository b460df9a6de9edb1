/*
 * Ticks on the waiting screen, writing the whole seconds left into waitingTimeView, and when time
 * is up builds a GET request from the stored room_url plus the user's name. A successful reply
 * opens ActivityVideoCall for a result, with the raw reply text and the name as meeting_name; a
 * failure closes the waiting screen. The request is kept on the activity in stringRequest.
 */
package timers;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.soltatia.lets_talk.video_call.NewVideoCall.NewConnectionActivity;
import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;

import app.ads.PrefsHolder;

/**
 * Counts down on the waiting screen, then asks the room server for a meeting and starts the call.
 */
public class WaitingCountdownTimer extends CountDownTimer {
    public final NewConnectionActivity activity;

    public WaitingCountdownTimer(NewConnectionActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are truncated: 4999 ms left shows 4.
        activity.waitingTimeView.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // appendQueryParameter encodes the name, so a space becomes %20 in the query.
        String url = Uri.parse(PrefsHolder.prefs.getString("room_url", "")).buildUpon()
                .appendQueryParameter("name", activity.userName).build().toString();
        activity.stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Intent intent = new Intent(activity, ActivityVideoCall.class);
                intent.putExtra("response", response);
                intent.putExtra("meeting_name", activity.userName);
                activity.startActivityForResult(intent, 1);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                activity.finish();
            }
        });
        // A new request queue is built each time the timer finishes.
        Volley.newRequestQueue(activity).add(activity.stringRequest);
    }
}
