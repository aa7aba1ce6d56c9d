/*
 * Robolectric tests of ClockUtils' companion checks. The first check, isValidClock, takes a
 * Context and a ClockInfo built by clock() from a type, a clock group and a setting group. The
 * second, isClockFaceClock, takes a bare type number. Each test changes the outcome between calls
 * on the same application context, either by registering packages through install() or by writing
 * a Settings.System value. The theme case expects an exception rather than a result.
 */
package com.samsung.android.clockpack.plugins.clock;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.samsung.android.clockpack.plugins.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The clock-pack rules that decide which clocks the settings list offers. */
@RunWith(RobolectricTestRunner.class)
public class ClockUtilsTest {
    /**
     * The Robolectric application. Robolectric builds a fresh one for each test, so packages and
     * settings written in one test don't reach the next.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a lock-screen ClockInfo with 0 as the second constructor argument, so cases differ
     * only in type, clock group and setting group.
     */
    private static ClockInfo clock(int type, int group, int settingGroup) {
        ClockInfo info = new ClockInfo(type, 0, Category.LOCK_SCREEN);
        info.setClockGroup(group);
        info.setSettingGroup(settingGroup);
        return info;
    }

    /**
     * Registers a package whose application is enabled or disabled. The calendar test installs the
     * same name twice, disabled then enabled, and expects the later entry to decide.
     */
    private void install(String packageName, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void calendarAndClockAppClocksFollowTheirApps() throws Exception {
        ClockInfo calendar = clock(40001, 4, ClockSettingGroup.SETTING_GROUP_MAIN);
        // With nothing installed the clock is invalid. The next two steps show that being
        // installed is not enough and the package must also be enabled.
        assertFalse(ClockUtils.Companion.isValidClock(context, calendar));
        install("com.samsung.android.calendar", false);
        assertFalse(ClockUtils.Companion.isValidClock(context, calendar));
        install("com.samsung.android.calendar", true);
        assertTrue(ClockUtils.Companion.isValidClock(context, calendar));

        ClockInfo clockApp = clock(40002, 5, ClockSettingGroup.SETTING_GROUP_MAIN);
        assertFalse(ClockUtils.Companion.isValidClock(context, clockApp));
        install("com.sec.android.app.clockpackage", true);
        assertTrue(ClockUtils.Companion.isValidClock(context, clockApp));
    }

    @Test
    public void hiddenAndRetiredClocksAreInvalid() throws Exception {
        // The type is 1 in all three cases: setting group NONE is invalid, group 10 under MORE is
        // invalid and group 0 under MORE is valid, so both fields take part in the check.
        assertFalse(ClockUtils.Companion.isValidClock(context, clock(1, 0, ClockSettingGroup.SETTING_GROUP_NONE)));
        assertFalse(ClockUtils.Companion.isValidClock(context, clock(1, 10, ClockSettingGroup.SETTING_GROUP_MORE)));
        assertTrue(ClockUtils.Companion.isValidClock(context, clock(1, 0, ClockSettingGroup.SETTING_GROUP_MORE)));
    }

    @Test
    public void themeClockNeedsTheAppliedThemeAndSystemUi() throws Exception {
        // Without a theme the type to match is -1, which no theme clock has.
        assertFalse(ClockUtils.Companion.isValidClock(context, clock(50009, 7, ClockSettingGroup.SETTING_GROUP_IMAGE)));
        Settings.System.putString(context.getContentResolver(), "current_sec_active_themepackage", "theme.pkg");
        // With a theme, the system UI's resources decide; without them the lookup fails.
        assertThrows(PackageManager.NameNotFoundException.class,
                () -> ClockUtils.Companion.isValidClock(context, clock(50009, 7, ClockSettingGroup.SETTING_GROUP_IMAGE)));
    }

    @Test
    public void clockFaceBandsAreTheFaceClockTenThousands() {
        // 40123 and 89999 pass while 50012 fails, so the check is not one plain range from 40000
        // to 89999; 39999 falls below every band.
        assertTrue(ClockUtils.Companion.isClockFaceClock(40123));
        assertTrue(ClockUtils.Companion.isClockFaceClock(89999));
        assertFalse(ClockUtils.Companion.isClockFaceClock(50012));
        assertFalse(ClockUtils.Companion.isClockFaceClock(39999));
    }
}
