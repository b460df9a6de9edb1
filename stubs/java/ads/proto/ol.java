// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the native request builder; d holds the test device ids.
package ads.proto;

import java.util.HashSet;
import java.util.Set;

public class ol {
    public final Set<String> d = new HashSet<>();
}
