// Stand-in for AndroidX Activity's ActivityResult: it carries the result code.
package androidx.activity.result;

public class ActivityResult {
    private final int resultCode;

    /**
     * Takes no data intent, unlike AndroidX's result.
     */
    public ActivityResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
