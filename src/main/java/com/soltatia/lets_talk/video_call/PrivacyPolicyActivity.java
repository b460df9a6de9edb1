package com.soltatia.lets_talk.video_call;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ConfirmClickListener;

/**
 * Shows a page from the "url" extra. The "intent" extra decides whether the agreement controls
 * appear.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    public WebView webView;
    public CheckBox firstCheckBox;
    public CheckBox secondCheckBox;
    public Button randomChatButton;
    public String url;
    public int intentMode;
    public ConstraintLayout policyLayout;

    /**
     * Back reports RESULT_CANCELED with an empty Intent, so the caller sees a non-OK result.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);

        webView = findViewById(R.id.webView);
        firstCheckBox = findViewById(R.id.first_check);
        secondCheckBox = findViewById(R.id.second_check);
        randomChatButton = findViewById(R.id.randomvc);
        policyLayout = findViewById(R.id.pp);
        intentMode = getIntent().getIntExtra("intent",0);
        url = getIntent().getStringExtra("url");

        // 0, which is also the default when the extra is absent, shows the pp layout. Any other
        // value hides it.
        if(intentMode == 0) {
            policyLayout.setVisibility(View.VISIBLE);
        } else {
            policyLayout.setVisibility(View.GONE);
        }

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        webSettings.setSaveFormData(true);

        webSettings.setBuiltInZoomControls(false);

        webView.setWebViewClient(new PolicyWebViewClient());

        webView.loadUrl(url);
        randomChatButton.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Keeps every navigation inside this WebView; the remaining overrides only call super.
     */
    public static class PolicyWebViewClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link here and returns true, so the system does not hand it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }
}
