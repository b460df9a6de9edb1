/*
 * Accept button of the content-rating notice built by GenderClickListener. It closes that dialog
 * and saves the flag GenderClickListener checks, so the notice is skipped next time. It then
 * continues the permission flow on GenderActivity.
 */
package app.ui;

import android.view.View;

import com.soltatia.lets_talk.video_call.GenderActivity;

import app.ads.PrefsHolder;

public class ContentRatingAcceptListener implements View.OnClickListener {
    public final GenderActivity activity;

    public ContentRatingAcceptListener(GenderActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View v) {
        activity.permissionDialog.dismiss();
        PrefsHolder.editor.putBoolean("_is_content_rating_notice_show",true).apply();
        activity.checkPermissionsAndContinue();
    }
}
