/*
 * Lists the stores and theme kinds an item can come from, plus NONE.
 */
package briralia;

public enum AppSource {

    NONE, PLAY_STORE_APP, GALAXY_STORE_APP, GALAXY_STORE_STICKER, GALAXY_OPEN_THEME,
    GALAXY_THEME_WALLPAPER, GALAXY_THEME_ICON_PACK, GALAXY_THEME_AOD;
}
