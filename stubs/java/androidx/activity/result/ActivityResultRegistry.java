// Stand-in for AndroidX Activity's result registry: register() registers a callback under a key and
// returns a launcher that starts the activity for a result; the result reaches the callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    public final Activity activity;
    public final Map<Integer, ActivityResultCallback<ActivityResult>> callbacks = new HashMap<>();
    public final Map<Integer, ActivityResultContracts.StartActivityForResult> contracts = new HashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public ActivityResultLauncher<Intent> register(String key, Object owner, ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback<ActivityResult> callback) {
        // The same key always gives the same code, from 0 to 65535, e.g. a hash of -1 gives 65535;
        // the owner is ignored.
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
