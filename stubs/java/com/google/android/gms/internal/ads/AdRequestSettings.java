// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): what a request carries: the test device ids and the HTTP timeout.
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequestSettings {
    public final Set<String> testDeviceIds = new HashSet<>();
    public int httpTimeoutMillis;
}
