/*
 * Supplies lock-screen shortcut drawables, using a Context taken from the injected provider on
 * every call. One method picks one of four apps-button drawables from two flags. The other parses
 * a "package/class" string. Two class names map to built-in on/off icons. Any other component has
 * its activity icon resolved, and when a theme condition holds the icon is rebuilt from its
 * adaptive foreground. Every failure after parsing ends in the shortcut_more placeholder rather
 * than null.
 */
package briralia

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.provider.Settings

import com.samsung.systemui.briralia.R

import javax.inject.Provider

class BooleanResultHolder(val contextProvider: Provider<*>) {
    /**
     * The provider is queried again on each call, and a non-Context result throws
     * ClassCastException here.
     */
    fun getContext() = contextProvider.get() as Context

    /**
     * isClose chooses the close or open variant and isWhiteBg chooses the white-background
     * variant, e.g. isClose=false with isWhiteBg=true yields lock_whitebg_btn_shortcut_apps_mtrl.
     */
    fun getAppsButtonDrawable(isClose: Boolean, isWhiteBg: Boolean): Drawable? {
        if (isClose) {
            return if (isWhiteBg) {
                getContext().getDrawable(R.drawable.lock_whitebg_btn_shortcut_apps_close_mtrl)
            } else {
                getContext().getDrawable(R.drawable.lock_btn_shortcut_apps_close_mtrl)
            }
        }
        return if (isWhiteBg) {
            getContext().getDrawable(R.drawable.lock_whitebg_btn_shortcut_apps_mtrl)
        } else {
            getContext().getDrawable(R.drawable.lock_btn_shortcut_apps_mtrl)
        }
    }

    /**
     * Null input, or a string without a second segment, returns null; segments past the second are
     * ignored, so "a/b/c" is read as package a, class b.
     */
    fun getShortcutIcon(componentString: String?, isOn: Boolean?, isDark: Boolean): Drawable? {
        val words = componentString?.split("/") ?: return null
        val packageName = words.getOrNull(0) ?: return null
        val className = words.getOrNull(1) ?: return null
        // The built-in cases match on the class segment alone, so "x/Dnd" takes the do-not-disturb
        // branch whatever the package is.
        return when (className) {
            "Dnd" -> {
                // A null isOn counts as off, so it falls through to the dark or light off icon.
                if (isOn == true) {
                    getContext().getDrawable(R.drawable.do_not_disturb_on_shortcut)
                } else {
                    if (isDark) {
                        getContext().getDrawable(R.drawable.do_not_disturb_off_black)
                    } else {
                        getContext().getDrawable(R.drawable.do_not_disturb_off)
                    }
                }
            }
            "Flashlight" -> {
                if (isOn == true) {
                    getContext().getDrawable(R.drawable.flash_on_shortcut)
                } else {
                    if (isDark) {
                        getContext().getDrawable(R.drawable.flash_off_black)
                    } else {
                        getContext().getDrawable(R.drawable.flash_off)
                    }
                }
            }
            else -> {
                val context = getContext()
                BriraLiaUtils.logDebugFor(ShortcutIconBuilder, "getIcon: $packageName | $className")
                var drawable: Drawable?
                if (packageName.isEmpty() || className.isEmpty()) {
                    drawable = context.getDrawable(R.drawable.shortcut_more)!!
                } else {
                    val packageManager = context.packageManager
                    val contentResolver = context.contentResolver
                    // 129 = GET_ACTIVITIES | GET_META_DATA
                    val info = packageManager.resolveActivity(Intent.makeMainActivity(ComponentName(packageName, className)), 129)
                    // An unresolvable component still returns the placeholder, unlike unparsable
                    // input, which returns null.
                    if (info == null) {
                        BriraLiaUtils.logWarning(BriraLiaUtils.tagOf(ShortcutIconBuilder), "setShortcutIcon resolveInfo is null. return null")
                        drawable = context.getDrawable(R.drawable.shortcut_more)!!
                    } else {
                        val activityInfo = info.activityInfo
                        val activityPackage = activityInfo.packageName
                        drawable = activityInfo.loadIcon(packageManager)
                        try {
                            // Rebuild the icon from its adaptive foreground for launcher-themed icons,
                            // or for the camera when no icon theme is applied
                            val hasIconTheme = drawable is DrawableWrapper &&
                                activityInfo.metaData.getString("com.sec.android.app.launcher.icon_theme", null) != null
                            if (hasIconTheme || (activityPackage == "com.sec.android.app.camera" &&
                                    Settings.System.getString(contentResolver, "current_sec_appicon_theme_package") == null)) {
                                // In the camera case the icon need not be a wrapper, and a failed
                                // cast is caught below, keeping the loaded icon.
                                val adaptiveIcon = (drawable as DrawableWrapper).drawable as AdaptiveIconDrawable?
                                val foreground = adaptiveIcon?.foreground
                                // Only bitmap foregrounds are blended; any other foreground leaves
                                // the loaded icon unchanged.
                                if (foreground is BitmapDrawable) {
                                    drawable = ShortcutIconBuilder.blendForegroundIcon(context, activityPackage, foreground)
                                }
                            }
                        } catch (e: Exception) {
                            BriraLiaUtils.logErrorFor(ShortcutIconBuilder, "Making samsung Icon error : $e")
                        }
                        // This covers a null from loading or blending, so this branch never
                        // returns null.
                        if (drawable == null) {
                            drawable = context.getDrawable(R.drawable.shortcut_more)!!
                        }
                    }
                }
                drawable
            }
        }
    }
}
