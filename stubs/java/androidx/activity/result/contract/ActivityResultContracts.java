// Stand-in for AndroidX Activity's start-activity-for-result contract: the result is its code.
package androidx.activity.result.contract;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultContracts {
    public static final class StartActivityForResult {
        public ActivityResult parseResult(int resultCode, Intent data) {
            // Drops the data intent that AndroidX keeps.
            return new ActivityResult(resultCode);
        }
    }
}
