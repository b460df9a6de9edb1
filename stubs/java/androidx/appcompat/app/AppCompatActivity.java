// Stand-in for AndroidX AppCompat's AppCompatActivity: a framework Activity with the result registry,
// its request-code counter and the back dispatcher that the app reaches.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public class AppCompatActivity extends Activity {
    private final ActivityResultRegistry mActivityResultRegistry = new ActivityResultRegistry(this);
    protected final AtomicInteger mNextLocalRequestCode = new AtomicInteger();
    private final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());

    public final ActivityResultRegistry getActivityResultRegistry() {
        return mActivityResultRegistry;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Always calls super and then the registry; AndroidX calls super only when the registry
        // does not take the result.
        super.onActivityResult(requestCode, resultCode, data);
        mActivityResultRegistry.dispatchResult(requestCode, resultCode, data);
    }
}
