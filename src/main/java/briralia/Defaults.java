/*
 * Logging contract with debug, info and error methods that take extra arguments; error also takes
 * a Throwable.
 */
package briralia;

public interface Defaults {
    public static final AppLogger colors = AppLogger.instance;

    void debug(String msg, Object... obj);

    void error(Throwable throwable, String msg, Object... obj);

    void info(String msg, Object... obj);
}
