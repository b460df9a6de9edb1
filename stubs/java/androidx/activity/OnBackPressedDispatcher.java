// Stand-in for AndroidX Activity's OnBackPressedDispatcher: it runs the activity's default back.
package androidx.activity;

public class OnBackPressedDispatcher {
    public final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * Always runs the fallback, unlike AndroidX, which first tries enabled callbacks.
     */
    public void onBackPressed() {
        fallback.run();
    }
}
