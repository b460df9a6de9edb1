// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the interstitial load callback.
package a3;

public abstract class b_2 extends q2.AdLoadCallback {
}
