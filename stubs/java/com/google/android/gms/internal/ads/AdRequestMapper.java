// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): prepares a request for the loader.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdRequestMapper {
    public static final AdRequestMapper INSTANCE = new AdRequestMapper();

    public AdRequestData map(Context context, AdRequestData request) {
        return request;
    }
}
