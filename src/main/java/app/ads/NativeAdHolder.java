package app.ads;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdHolder implements e3.a_2.b_2 {

    public final Context context;
    public final ViewGroup container;

    public NativeAdHolder(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }
}
