/*
 * Holds one shared AppLogger instance and a holder preset to the INFO level. It also holds a
 * logger that GtsCellLoggerFactory builds on the first getLogger call, through Kotlin's lazy,
 * whose default mode runs the factory only once.
 */
package briralia;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppLogger {
    public static final AppLogger instance;
    public static final GenericHolder logger;
    public static final Lazy loggerLazy;

    public static Defaults getLogger() {
        return (Defaults) loggerLazy.getValue();
    }

    static {
        AppLogger appLogger = new AppLogger();
        instance = appLogger;
        LogLevel level = LogLevel.INFO;
        GenericHolder genericHolder = new GenericHolder(9);
        genericHolder.target = level;
        logger = genericHolder;
        loggerLazy = LazyKt.lazy(new GtsCellLoggerFactory());
    }
}
