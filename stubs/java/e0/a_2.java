// Stand-in for AndroidX Core's ContextCompat permission check: a() asks the framework.
package e0;

import android.content.Context;
import android.os.Process;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
