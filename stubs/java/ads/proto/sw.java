// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): wraps the native-ad loaded listener.
package ads.proto;

public class sw {
    public sw(e3.a_2.b_2 listener) {
    }
}
