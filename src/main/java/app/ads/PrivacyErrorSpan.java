/*
 * Clickable text span that only shows a short error toast when tapped.
 */
package app.ads;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

public class PrivacyErrorSpan extends ClickableSpan {

    public final Context context;

    public PrivacyErrorSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Toast.makeText(context, "Proble while open privacy policy link", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only defers to the parent, so the default link look stays unchanged.
        super.updateDrawState(ds);
    }
}
