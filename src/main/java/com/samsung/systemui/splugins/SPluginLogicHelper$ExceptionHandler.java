package com.samsung.systemui.splugins;

import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

/**
 * Counts uncaught exceptions in preferences, and on the fifth within 180 s of the first, disables
 * plugins. It always delegates to the wrapped handler afterwards.
 */
class SPluginLogicHelper$ExceptionHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler mHandler;

        SPluginLogicHelper$ExceptionHandler(Thread.UncaughtExceptionHandler originalHandler) {
            mHandler = originalHandler;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable th) {
            long current = SystemClock.elapsedRealtime();
            long first = SPluginLogicHelper.getFirstUncaughtExceptionTime(SPluginLogicHelper.mContext);
            // 180000 ms window
            if (first == 0 || ((current - first) > 180000L)) {

                // RESET
                SPluginLogicHelper.setUncaughtExceptionCount(SPluginLogicHelper.mContext, 1);
                SPluginLogicHelper.setFirstUncaughtExceptionTime(SPluginLogicHelper.mContext, current);
            } else {
                int count = SPluginLogicHelper.getUncaughtExceptionCount(SPluginLogicHelper.mContext) + 1;
                // Example: first exception at 10000 ms, fifth at 100000 ms; 90000 ms is inside the
                // window, count reaches 5 and disableAll runs.
                if (count >= 5) {
                    Log.i("SPluginLogicHelper", "UncaughtException" + " - currentTime = " + current + "   firstExceptionTime = " + first);

                    SPluginLogicHelper.disableAll();

                    // RESET
                    SPluginLogicHelper.setUncaughtExceptionCount(SPluginLogicHelper.mContext, 0);
                    SPluginLogicHelper.setFirstUncaughtExceptionTime(SPluginLogicHelper.mContext, 0);

                    Settings.Secure.putInt(SPluginLogicHelper.mContext.getContentResolver(), "all_splugin_disabled", 1);
                } else {
                    SPluginLogicHelper.setUncaughtExceptionCount(SPluginLogicHelper.mContext, count);
                }
            }
            // Delegated last so that counting and disabling finish before the original handler
            // runs.
            mHandler.uncaughtException(thread, th);
        }
    }
