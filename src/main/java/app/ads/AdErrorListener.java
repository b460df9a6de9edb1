/*
 * Ignores native ad load failures; AdManager.loadNativeAd registers it, so a failed load does
 * nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdErrorListener extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
