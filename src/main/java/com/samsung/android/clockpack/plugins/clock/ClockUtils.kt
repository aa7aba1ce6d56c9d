/*
 * Static helpers that decide whether a clock can be offered. isValidClock rejects hidden groups
 * and ties groups 4 and 5 to an installed, enabled calendar or clock app. It accepts group 7 only
 * for the theme clock type from getThemeClockType, always rejects group 10 and accepts all other
 * groups.
 */
package com.samsung.android.clockpack.plugins.clock

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils

class ClockUtils {
    companion object {
        private const val SEC_CALENDAR_PACKAGE_NAME = "com.samsung.android.calendar"
        private const val SEC_CLOCK_PACKAGE_NAME = "com.sec.android.app.clockpackage"
        private const val SETTINGS_KEY_ACTIVE_THEME_PACKAGE = "current_sec_active_themepackage"
        private const val SYSTEM_UI_PACKAGE_NAME = "com.android.systemui"
        private const val THEME_USE_IMAGE_CLOCK = "theme_use_image_clock"

        @Throws(PackageManager.NameNotFoundException::class)
        fun getThemeClockType(context: Context): Int {
            // Returns -1 when no theme package is set in system settings; otherwise returns 50012
            // or 50009 depending on the system UI image-clock resource.
            return if (!isThemeApplied(context)) -1 else if (isImageThemeClockApplied(context)) 50012 else 50009
        }

        fun isClockFaceClock(clockType: Int): Boolean {
            // Integer division keeps the ten-thousands block: 41234 becomes 40000 and matches,
            // while 52000 becomes 50000 and does not.
            val result = clockType / 10000 * 10000
            return (result == 40000) || (result == 60000) || (result == 70000) || (result == 80000)
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun isImageThemeClockApplied(context: Context): Boolean {
            // Throws NameNotFoundException when the system UI package is absent, and this reaches
            // isValidClock through group 7 when a theme is applied.
            val resources = context.packageManager.getResourcesForApplication(SYSTEM_UI_PACKAGE_NAME)
            return resources.getBoolean(
                resources.getIdentifier(
                    THEME_USE_IMAGE_CLOCK,
                    "bool",
                    SYSTEM_UI_PACKAGE_NAME
                )
            )
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun isValidClock(context: Context, clockInfo: ClockInfo): Boolean {
            if (!clockInfo.isVisibleSettingGroup) {
                return false
            }
            return when (clockInfo.clockGroup) {
                4 -> isEnabledPackage(context, SEC_CALENDAR_PACKAGE_NAME)
                5 -> isEnabledPackage(context, SEC_CLOCK_PACKAGE_NAME)
                7 -> clockInfo.clockType == getThemeClockType(context)
                10 -> false
                else -> true
            }
        }

        private fun isEnabledPackage(context: Context, packageName: String): Boolean {
            // A package that is not installed gives false after its stack trace is printed.
            val applicationInfo = try {
                context.packageManager.getApplicationInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                return false
            }
            return applicationInfo?.enabled ?: false
        }

        private fun isThemeApplied(context: Context): Boolean {
            // An unset or empty setting means no theme is applied.
            return (!TextUtils.isEmpty(
                Settings.System.getString(
                    context.contentResolver,
                    SETTINGS_KEY_ACTIVE_THEME_PACKAGE
                )
            ))
        }
    }
}
