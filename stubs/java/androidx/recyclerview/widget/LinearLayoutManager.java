// Stand-in for AndroidX RecyclerView's LinearLayoutManager: it gives the list its orientation.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;

    /**
     * reverseLayout is ignored here, unlike RecyclerView's.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
