package app.ads;

import com.soltatia.lets_talk.video_call.Utils.AppOpenManager;

public class AppOpenCallback extends q2.i_2 {

    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void b(q2.a_2 adError) {
        String error = adError.toString();
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
