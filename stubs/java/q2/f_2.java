// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; an ad size in dp.
package q2;

public class f_2 {
    public static final f_2 i = new f_2(320, 50);
    public static final f_2 q = new f_2(0, 0);

    public final int height;
    public boolean d;

    public f_2(int width, int height) {
        this.height = height;
    }
}
