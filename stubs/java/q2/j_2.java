// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; a load error.
package q2;

public class j_2 extends a_2 {
    public static final int NO_FILL = 3;
    public static final int INVALID_REQUEST = 1;

    public j_2(int code, String message) {
        super(code, message);
    }
}
