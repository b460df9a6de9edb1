/*
 * Another failure listener that does nothing; loadNativeAd registers it before AdErrorListener, so
 * a failed load does nothing here either.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdLogListener extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
