// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the mediation adapter holder.
package com.google.android.gms.internal.ads;

public class MediationAdapterHolder {
}
