// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the ad listeners of a native loader.
package ads.proto;

import java.util.ArrayList;
import java.util.List;

public class xl {
    public final List<oi> adListeners = new ArrayList<>();
}
