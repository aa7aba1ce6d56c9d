/*
 * An uncaught-exception handler that wraps an earlier one: it logs the throwable with the thread's
 * name and the configuration's serviceId when a configuration is present and enabled, then passes
 * the same thread and throwable on.
 */
package briralia;

import android.content.Context;
import android.util.Log;

/**
 * Writes an uncaught exception to the diagnostic log when the user agreed to it, then hands it on
 * to the handler that was installed before.
 */
public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
   public final Context context;
   public final Thread.UncaughtExceptionHandler previousHandler;
   public final BriraLiaPreference configuration;

   public UncaughtExceptionLogger(Context context, Thread.UncaughtExceptionHandler previousHandler, BriraLiaPreference configuration) {
      this.context = context;
      this.previousHandler = previousHandler;
      this.configuration = configuration;
   }

   @Override
   public void uncaughtException(Thread thread, Throwable throwable) {
      if (configuration != null && configuration.isEnabled()) {
         Log.e("DIAGMON_SDK", "uncaughtException serviceId : " + configuration.serviceId + ", thread : " + thread.getName(), throwable);
      }
      // With no earlier handler the chain ends here, and the exception is only logged, or not even
      // that when logging is off.
      if (previousHandler != null) {
         previousHandler.uncaughtException(thread, throwable);
      }
   }
}
