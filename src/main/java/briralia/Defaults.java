package briralia;

/**
 * Exposes the shared logger instance under the name colors.
 */
public interface Defaults {
    public static final AppLogger colors = AppLogger.instance;
}
