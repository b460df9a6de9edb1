// Stand-in for AndroidX Activity's start-activity-for-result contract: the result is its code.
package c;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public class c_2 {
    public ActivityResult parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode);
    }
}
