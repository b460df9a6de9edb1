// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the native request.
package ads.proto;

public class pl {
    public pl(ol builder) {
    }
}
