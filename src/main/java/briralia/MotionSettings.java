/*
 * Declares the global-scope setting keyed reduce_motion.
 */
package briralia;

public abstract class MotionSettings {
    public static final FontStyleSetting reduceMotion = new FontStyleSetting("reduce_motion", SettingsScope.Global);
}
