// Stand-in for the Material Components snackbar (not served by Maven Central): its layout ids (the layouts stand in stubs/res).
package o4;

import com.soltatia.lets_talk.video_call.R;

public class h_2 {
    public static final int mtrl_layout_snackbar_include = R.layout.mtrl_layout_snackbar_include;
    public static final int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
}
