// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; an ad error.
package q2;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "AdError(" + a + ", " + b + ")";
    }
}
