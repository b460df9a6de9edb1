// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the native loader factory.
package ads.proto;

public class fj {
}
