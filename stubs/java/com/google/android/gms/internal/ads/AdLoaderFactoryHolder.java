// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the holder of the loader factory.
package com.google.android.gms.internal.ads;

public class AdLoaderFactoryHolder {
    public static final AdLoaderFactoryHolder INSTANCE = new AdLoaderFactoryHolder();

    public final AdLoaderFactory factory = new AdLoaderFactory();
}
