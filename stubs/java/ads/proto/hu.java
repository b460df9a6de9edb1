// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the mediation adapter holder.
package ads.proto;

public class hu {
}
