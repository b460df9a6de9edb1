// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the ad loader.
package q2;

import android.content.Context;

import ads.proto.AdLoaderHandle;
import ads.proto.ui;

public class d_2 {
    public final ui a;
    public final Context b;
    public final AdLoaderHandle c;

    public d_2(Context context, AdLoaderHandle loader, ui requestMapper) {
        this.b = context;
        this.c = loader;
        this.a = requestMapper;
    }
}
