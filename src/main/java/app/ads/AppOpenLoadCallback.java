package app.ads;

import com.soltatia.lets_talk.video_call.SplashNextStep;
import com.soltatia.lets_talk.video_call.Utils.AppOpenManager;

import java.util.Date;

public class AppOpenLoadCallback extends s2.a_2.a_3 {

    public final AppOpenManager manager;
    public final AdFinishListener callback;

    public AppOpenLoadCallback(AppOpenManager manager, AdFinishListener listener) {
        this.manager = manager;
        this.callback = listener;
    }

    @Override
    public void b(Object appOpenAd) {
        manager.appOpenAd = (s2.a_2) appOpenAd;
        manager.loadTime = (new Date()).getTime();
        manager.showAdIfAvailable(callback);
    }

    @Override
    public void a(q2.j_2 loadAdError) {
        String error = loadAdError.toString();

        AppOpenManager.isShowingAd = true;
        boolean t = AppOpenManager.isShowingAd;

        ((SplashNextStep) callback).proceedToNext();
    }
}
