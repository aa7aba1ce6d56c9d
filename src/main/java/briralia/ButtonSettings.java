/*
 * Declares two global-scope settings: a default one built from the scope alone, and one keyed
 * show_button_background.
 */
package briralia;

public abstract class ButtonSettings {
    public static final FontStyleSetting defaultSetting;
    public static final FontStyleSetting showButtonBackground = new FontStyleSetting("show_button_background", SettingsScope.Global);

    static {
        SettingsScope scope = SettingsScope.Global;
        defaultSetting = new FontStyleSetting(scope);
    }
}
