// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): wraps an ad listener for the loader.
package ads.proto;

public class oi {
    public final q2.b_2 listener;

    public oi(q2.b_2 listener) {
        this.listener = listener;
    }
}
