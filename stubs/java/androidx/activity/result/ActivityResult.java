// Stand-in for AndroidX Activity's ActivityResult: f is the result code.
package androidx.activity.result;

public class ActivityResult {
    public final int f;

    public ActivityResult(int resultCode) {
        this.f = resultCode;
    }
}
