// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the ad listener: k() loaded, g() failed to load.
package q2;

public abstract class b_2 {
    public void k() {
    }

    public void g(j_2 adError) {
    }
}
