// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the full-screen content callback: a() dismissed, b() failed to show, c() shown.
package q2;

public abstract class i_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
