package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import java.util.List;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: facts about the device
 * and this app.
 */
public final class DeviceUtils {

    /** Whether ActivityManager lists this app's process as in the foreground. */
    public boolean isForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }
}
