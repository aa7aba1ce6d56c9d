/*
 * A Runnable that, when run, logs that the timer expired and tells the ActivityManager the current
 * process is no longer important, using the shared ProcessImportanceManager token. It then clears
 * the shared important flag. All of this happens under a lock on the task object.
 */
package briralia;

import android.app.ActivityManager;

import kotlin.Unit;

public final class TimerExpiryTask implements Runnable {
    public final ActivityManager activityManager;

    public TimerExpiryTask(ActivityManager activityManager, ProcessImportanceManager manager) {
        this.activityManager = activityManager;
    }

    @Override
    public final void run() {
        synchronized (this) {
            Defaults logger = AppLogger.getLogger();
            Object[] args = new Object[0];
            ((GtsCellLogger) logger).info("timer expired", args);
            activityManager.semSetProcessImportant(ProcessImportanceManager.token, android.os.Process.myPid(), false);
            // Cleared only after the system call returns, so if that call throws, the flag stays
            // set.
            ProcessImportanceManager.important.set(false);
            Unit unit = Unit.INSTANCE;
        }
    }
}
