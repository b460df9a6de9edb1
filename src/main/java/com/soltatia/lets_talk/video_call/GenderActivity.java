package com.soltatia.lets_talk.video_call;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import app.ui.GenderClickListener;
import app.ui.GenderSelectListener;

import com.soltatia.lets_talk.video_call.NewVideoCall.NewConnectionActivity;

/**
 * Gender choice screen that checks permissions before moving on to NewConnectionActivity.
 */
public class GenderActivity extends AppCompatActivity {
    public TextView saveView;
    public LinearLayoutCompat maleLayout;
    public LinearLayoutCompat femaleLayout;
    public Dialog permissionDialog;

    /**
     * Continues only when both CAMERA and RECORD_AUDIO checks equal PERMISSION_GRANTED.
     */
    public final void checkPermissionsAndContinue() {
        boolean needPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED);

        // If either is missing, both are requested with request code 1 and the method returns.
        // Nothing in this method retries after the user answers.
        if (needPermission) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                    1
            );
            return;
        }

        AdManager.showInterstitial(this, new AdManager.AdDismissListener() {
            @Override
            public void onDismissed() {
                // Starts from the dismiss callback, so navigation waits for the interstitial to
                // close. This screen's intent extras are forwarded unchanged.
                startActivity(new Intent(GenderActivity.this, NewConnectionActivity.class).putExtras(getIntent()));
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishAfterTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gender);

        maleLayout = findViewById(R.id.male);
        femaleLayout = findViewById(R.id.female);
        saveView = findViewById(R.id.save);

        maleLayout.setOnClickListener(new GenderClickListener(this,0));

        femaleLayout.setOnClickListener(new GenderSelectListener(this,0));
        saveView.setOnClickListener(new GenderClickListener(this,1));
        findViewById(R.id.back).setOnClickListener(new GenderSelectListener(this,1));
    }
}
