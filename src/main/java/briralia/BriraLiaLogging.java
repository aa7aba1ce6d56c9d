/*
 * Keeps the logging setup in static fields shared by the whole process. applyConfiguration reads
 * the current preference and logs its service id and consent flag.
 */
package briralia;

import android.util.Log;

/**
 * Process-wide state of the diagnostic logging that BriraLiaApp sets up.
 */
public final class BriraLiaLogging {
   public static ThemeMode configurationType = ThemeMode.NONE;
   public static BriraLiaPreference configuration;
   public static boolean uncaughtExceptionLoggingEnabled;
   public static Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler;

   /** Puts the configuration in force; without one there is nothing to apply. */
   public static void applyConfiguration() {
      // Copied to a local once, so the null check and the log line read the same object.
      BriraLiaPreference config = configuration;
      if (config == null) {
         return;
      }
      Log.i(LogConstants.TAG, "applyConfiguration serviceId : " + config.serviceId + ", agreed : " + config.isEnabled());
   }
}
