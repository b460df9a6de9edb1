package com.soltatia.lets_talk.video_call;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shawnlin.numberpicker.NumberPicker;

import app.ads.AdManager;
import app.ui.ConfirmClickListener;
import app.ui.MultiActionClickListener;

/**
 * Age entry screen with ads above a next and a back control.
 */
public class AgeActivity extends AppCompatActivity {
    public NumberPicker agePicker;

    public TextView nextView;

    public ImageView backView;
    @Override
    public void onBackPressed() {
        finishAfterTransition();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_age);

        nextView = findViewById(R.id.next);
        agePicker = findViewById(R.id.number_picker);
        backView = findViewById(R.id.back);

        // The cast fails at startup if adsNative names a view that is not a ViewGroup.
        AdManager.loadNativeAd(this,(ViewGroup) findViewById(R.id.adsNative),false);
        AdManager.showBanner(this);

        // Next and back use different listener classes, each bound to this activity.
        nextView.setOnClickListener(new ConfirmClickListener(this));
        backView.setOnClickListener(new MultiActionClickListener(this));

    }
}
