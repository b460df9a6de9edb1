package com.soltatia.lets_talk.video_call;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdManager;
import app.ads.InterstitialLoadCallback;
import app.ads.PrefsHolder;
import app.ads.PrivacyErrorSpan;
import app.ads.PrivacyPolicySpan;
import app.ui.ExitDialog;
import app.ui.GetStartClickListener;
import app.ui.GetStartToNameAction;
import app.ui.MultiActionClickListener;

/**
 * Entry screen that preloads an interstitial and records whether the first-time flow finished.
 */
public class GetStartActivity extends AppCompatActivity {
    public CardView getStartCard;
    public CardView shareCard;
    public CardView rateCard;

    public ActivityResultLauncher<Intent> activityLauncher;

    /**
     * The result launcher is set up in the constructor, before onCreate, so it exists whenever a
     * click starts it.
     */
    public GetStartActivity(){
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ActivityResultCallback<ActivityResult> callback = new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult activityResult) {
                // Only RESULT_OK stores false for "_is_first_time_open_app" and continues. Any
                // other code, including RESULT_CANCELED, stores true and stays here.
                final boolean isFirstTimeOpenApp = (activityResult.getResultCode() != RESULT_OK);
                PrefsHolder.editor.putBoolean("_is_first_time_open_app", isFirstTimeOpenApp).apply();
                if (activityResult.getResultCode() == RESULT_OK) {
                    AdManager.showInterstitial(GetStartActivity.this, new GetStartToNameAction(GetStartActivity.this));
                }
            }
        };
        // The key gets a counter suffix, so each instance registers under its own key.
        activityLauncher = getActivityResultRegistry().register(
                "activity_rq#" + mNextLocalRequestCode.getAndIncrement(),
                this,
                contract,
                callback
        );
    }
    /**
     * Back opens an exit dialog instead of closing directly.
     */
    @Override
    public void onBackPressed() {
        new ExitDialog(this).show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_start);

        getStartCard = findViewById(R.id.getStart);
        shareCard = findViewById(R.id.share);
        rateCard = findViewById(R.id.rate);

        // The same unitId goes to both the load request and the callback.
        String unitId = AdManager.interstitialUnitId;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        InterstitialAd.load(
                this,
                unitId,
                requestBuilder.build(),
                new InterstitialLoadCallback(this,unitId)
        );

        AdManager.loadBanner(this, (ViewGroup) findViewById(R.id.adsBanner));

        getStartCard.setOnClickListener(new GetStartClickListener(this,0));

        shareCard.setOnClickListener(new MultiActionClickListener(this));

        rateCard.setOnClickListener(new GetStartClickListener(this,1));

        final String policyText = "By using " + getString(R.string.app_name) + " app you agree to our Terms of Use and Privacy Policy";

        final SpannableString spannedText = new SpannableString(policyText);

        final PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);
        final PrivacyErrorSpan privacyErrorSpan = new PrivacyErrorSpan(this);

        // The offsets count from the end, so they hold for any app_name but fail if the trailing
        // wording changes. Starting at "Terms", 31 from the end, the first span covers 6
        // characters. The second covers the last 14, "Privacy Policy".
        spannedText.setSpan(privacyPolicySpan,policyText.length()-31,policyText.length()-25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText.setSpan(privacyErrorSpan,policyText.length()-14,policyText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        final TextView privacyPolicyView = findViewById(R.id.privacypolicy);

        privacyPolicyView.setText(spannedText);
        // LinkMovementMethod is what makes the spans respond to taps.
        privacyPolicyView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
