// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the holder of the loader factory.
package ads.proto;

public class hj {
    public static final hj f = new hj();

    public final fj b = new fj();
}
