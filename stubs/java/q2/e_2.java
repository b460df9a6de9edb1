// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the ad request and its builder.
package q2;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
        public final RequestSettings a = new RequestSettings();
    }

    public static class RequestSettings {
        public int m;
    }
}
