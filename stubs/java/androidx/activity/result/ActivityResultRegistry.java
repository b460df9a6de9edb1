// Stand-in for AndroidX Activity's result registry: c() registers a callback under a key and
// returns a launcher that starts the activity for a result; the result reaches the callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    public final Activity activity;
    public final Map<Integer, ActivityResultCallback<ActivityResult>> callbacks = new HashMap<>();
    public final Map<Integer, c.c_2> contracts = new HashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public ActivityResultLauncher<Intent> c(String key, Object owner, c.c_2 contract, ActivityResultCallback<ActivityResult> callback) {
        int requestCode = key.hashCode() & 0xFFFF;
        callbacks.put(requestCode, callback);
        contracts.put(requestCode, contract);
        return new ActivityResultLauncher<>(activity, requestCode);
    }

    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback<ActivityResult> callback = callbacks.get(requestCode);
        if (callback != null)
            callback.onActivityResult(contracts.get(requestCode).parseResult(resultCode, data));
    }
}
