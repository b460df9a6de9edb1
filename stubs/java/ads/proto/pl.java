// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the native request.
package ads.proto;

import java.util.Set;

public class pl {
    public final Set<String> testDevices;

    public pl(ol builder) {
        this.testDevices = builder.d;
    }
}
