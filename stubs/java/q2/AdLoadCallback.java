// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the load callback: b() loaded with the ad, a() failed.
package q2;

public abstract class AdLoadCallback {
    public void b(Object ad) {
    }

    public void a(j_2 loadAdError) {
    }
}
