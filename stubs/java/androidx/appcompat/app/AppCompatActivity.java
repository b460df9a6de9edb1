// Stand-in for AndroidX AppCompat's AppCompatActivity (not served by Maven Central): a framework
// Activity with the result registry (m, l) and the back dispatcher (k) that the app reaches.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public class AppCompatActivity extends Activity {
    public final ActivityResultRegistry m = new ActivityResultRegistry(this);
    public final AtomicInteger l = new AtomicInteger();
    public final OnBackPressedDispatcher k = new OnBackPressedDispatcher(() -> super.onBackPressed());

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        m.dispatchResult(requestCode, resultCode, data);
    }
}
