// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the native ad and its loaded listener.
package e3;

public class a_2 {
    public interface b_2 {
    }
}
