// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the native request.
package com.google.android.gms.internal.ads;

public class AdRequestData {
    public AdRequestData(AdRequestSettings settings) {
    }
}
