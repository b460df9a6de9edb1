package com.soltatia.lets_talk.video_call;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ui.ConfirmClickListener;
import app.ui.MultiActionClickListener;

/**
 * Name entry screen with ads above a next and a back control.
 */
public class NameActivity extends AppCompatActivity {
    public EditText nameEditText;
    public TextView nextView;
    public ImageView backView;
    @Override
    public void onBackPressed() {
        finishAfterTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_name);

        nameEditText = findViewById(R.id.et_name);
        nextView = findViewById(R.id.next);
        backView = findViewById(R.id.back);

        // The cast fails at startup if adsNative names a view that is not a ViewGroup.
        AdManager.loadNativeAd(this, (ViewGroup) findViewById(R.id.adsNative), false);
        AdManager.showBanner(this);

        nextView.setOnClickListener(new ConfirmClickListener(this));
        backView.setOnClickListener(new MultiActionClickListener(this));
    }
}
