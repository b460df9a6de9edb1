// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the native loader factory.
package com.google.android.gms.internal.ads;

public class AdLoaderFactory {
}
