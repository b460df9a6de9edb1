/*
 * Clickable text span that opens PrivacyPolicyActivity when tapped.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.soltatia.lets_talk.video_call.PrivacyPolicyActivity;

public class PrivacyPolicySpan extends ClickableSpan {

    public final Context context;

    public PrivacyPolicySpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        // Passes a bundled HTML asset under the url extra and 1 under the intent key.
        intent.putExtra("url", "file:///android_asset/termsofuse.html");
        intent.putExtra("intent", 1);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only defers to the parent, so the default link look stays.
        super.updateDrawState(ds);
    }
}
