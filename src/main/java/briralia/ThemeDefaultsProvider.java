/*
 * No-argument function whose kind, fixed at construction, picks the value returned on each call.
 * Kinds 0 to 12 return the value held by the matching module's instance, cast to its repository
 * type, and kinds 13 to 24 return TopAppBarDefaults results. Kind 26 comes from TopAppBarState;
 * 27, 28 and every other number come from TriggerBasedInvalidationTracker. The value is fetched
 * again on every call and is not cached here.
 */
package briralia;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarState;
import androidx.room.TriggerBasedInvalidationTracker;

import kotlin.jvm.functions.Function0;

public final class ThemeDefaultsProvider implements Function0 {
    public final int kind;

    public ThemeDefaultsProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases follow kind exactly, so renumbering them changes what existing callers get. A kind
        // outside 0 to 28, including any negative value, lands in default.
        switch (this.kind) {
            case 0:
                // Each cast checks the module's value against the expected repository type and
                // throws ClassCastException on a mismatch.
                return (ClockRepository) ClockModule.instance.getValue();
            case 1:
                return (WallpaperRepository) WallpaperModule.instance.getValue();
            case 2:
                return (ShortcutRepository) ShortcutModule.instance.getValue();
            case 3:
                return (NotificationRepository) NotificationModule.instance.getValue();
            case 4:
                return (FontRepository) FontModule.instance.getValue();
            case 5:
                return (ColorRepository) ColorModule.instance.getValue();
            case 6:
                return (WidgetRepository) WidgetModule.instance.getValue();
            case 7:
                return (AodRepository) AodModule.instance.getValue();
            case 8:
                return (DisplayRepository) DisplayModule.instance.getValue();
            case 9:
                return (DeviceRepository) DeviceModule.instance.getValue();
            case 10:
                return (AnimationRepository) AnimationModule.instance.getValue();
            case 11:
                return (TextStyleRepository) TextStyleModule.instance.getValue();
            case 12:
                return (SettingsRepository) SettingsModule.instance.getValue();
            case 13:
                return TopAppBarDefaults.m();
            case 14:
                return TopAppBarDefaults.p();
            case 15:
                return TopAppBarDefaults.a();
            case 16:
                return TopAppBarDefaults.f();
            case 17:
                return TopAppBarDefaults.b();
            case 18:
                return TopAppBarDefaults.g();
            case 19:
                return TopAppBarDefaults.i();
            case 20:
                return TopAppBarDefaults.d();
            case 21:
                return TopAppBarDefaults.c();
            case 22:
                return TopAppBarDefaults.e();
            case 23:
                return TopAppBarDefaults.l();
            case 24:
                return TopAppBarDefaults.k();
            case 25:
                // Kind 25 returns the float 0 boxed as a Float, not a repository or defaults
                // object.
                return 0.0f;
            case 26:
                return TopAppBarState.b();
            case 27:
                return TriggerBasedInvalidationTracker.d();
            case 28:
                return TriggerBasedInvalidationTracker.a();
            default:
                return TriggerBasedInvalidationTracker.f();
        }
    }
}
