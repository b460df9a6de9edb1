// Stand-in for AndroidX Activity's ActivityResultLauncher: launch(intent, options) starts the activity
// for the registered result.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public class ActivityResultLauncher<I> {
    public final Activity activity;
    public final int requestCode;

    public ActivityResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(I input, Object options) {
        // Casts the input to an Intent and ignores options.
        activity.startActivityForResult((Intent) input, requestCode);
    }
}
