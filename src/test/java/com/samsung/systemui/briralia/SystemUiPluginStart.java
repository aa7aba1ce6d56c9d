/*
 * Runs the plug-in end to end under Robolectric and prints what happens, without asserting
 * anything. It first sets a build property, installs a package and saves one text item, then loads
 * the plug-in through SystemUiPluginHost. It walks the plug-in through the host's calls in a fixed
 * order: init, values and modifiers, display and wake/sleep callbacks, the unlock animation, then
 * destroy. Every plug-in call goes through call or step, so a method that throws is printed and
 * the run goes on. The host's events list, the printed view tree under its container and a PNG of
 * the drawn host record the outcome.
 */
package com.samsung.systemui.briralia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.samsung.android.app.aodservice.provider.LockScreenDataContent;
import com.samsung.android.sdk.aodservice.entities.attrs.Display;
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension;
import com.samsung.android.sdk.aodservice.factory.ColorFactoryKt;
import com.samsung.android.sdk.aodservice.factory.DimensionFactoryKt;
import com.samsung.android.sdk.aodservice.factory.DisplayFactoryKt;
import com.samsung.systemui.briralia.data.entity.item.TextViewItemImpl;
import com.samsung.systemui.briralia.domain.entity.TextAlignment;
import com.samsung.systemui.briralia.plugin.inject.module.DataSdkSupportModule;
import com.samsung.systemui.briralia.presentation.lifecycle.PluginLifecycleOwner;
import com.samsung.systemui.host.SystemUiPluginHost;
import com.samsung.systemui.splugins.briralia.BriraLiaValues;
import com.samsung.systemui.splugins.briralia.PluginBriraLia;
import com.samsung.systemui.splugins.briralia.UnlockAnimationControllerInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

import briralia.ItemIdKtKt;
import briralia.LockScreenDataStore;
import briralia.LockScreenRemoteItemStore;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

/**
 * The system UI plug-in's run under Robolectric: the host stand-in (stubs/, SystemUiPluginHost)
 * loads PluginBriraLiaImpl as its plug-in manager does on a One UI 7 host, hands it the lock
 * screen's callback and calls what the keyguard calls; this prints what the plug-in returned and
 * did and saves the host's lock screen view as a PNG. It asserts nothing; run it with the README's
 * command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemUiPluginStart {

    @Test
    public void start() throws Exception {
        // Set before any plug-in code is loaded, so the plug-in already sees this property value
        // on its first read.
        ShadowSystemProperties.override("ro.build.version.oneui", "70000");
        // The phone's clock pack, whose version the plug-in's availability check reads.
        PackageInfo clockPack = new PackageInfo();
        clockPack.packageName = "com.samsung.android.app.clockpack";
        // The application info carries the same package name as the package itself, so lookups by
        // name in the package manager find a matching, complete entry.
        clockPack.setLongVersionCode(900000000L);
        clockPack.applicationInfo = new ApplicationInfo();
        clockPack.applicationInfo.packageName = clockPack.packageName;
        // Registers the package with Robolectric's shadow package manager, so later package-info
        // lookups for this name succeed instead of throwing NameNotFoundException.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(clockPack);
        // The AOD service's lock screen data provider (stand-in), holding the items the lock
        // editor saved: written through the data SDK's item store, as the editor writes them.
        Robolectric.setupContentProvider(LockScreenDataContent.class, "com.samsung.android.app.aodservice.provider.LockScreenDataContent");
        // Saved before the host exists, so the provider already holds the item when the plug-in
        // first reads it.
        saveItems(RuntimeEnvironment.getApplication());
        SystemUiPluginHost host = new SystemUiPluginHost(RuntimeEnvironment.getApplication());
        // Running with -Dplugin.class=... loads another class; without that property the host's
        // PLUGIN_CLASS is used.
        String className = System.getProperty("plugin.class", SystemUiPluginHost.PLUGIN_CLASS);
        PluginBriraLia plugin;
        // A class missing from the build ends the run early with a printed line, and the test
        // still passes.
        try {
            plugin = host.load(className);
        } catch (ClassNotFoundException e) {
            System.out.println("plug-in: " + className + " is not in the build");
            return;
        }
        System.out.println("plug-in: " + plugin.getClass().getName() + " version " + plugin.getVersion());
        // getDeclaredFields sees only fields declared on the loaded class itself, not its
        // superclasses, so the implementation line prints only when that class declares a field
        // named delegate.
        for (Field field : plugin.getClass().getDeclaredFields()) {
            if (field.getName().equals("delegate")) {
                field.setAccessible(true);
                System.out.println("implementation: " + field.get(plugin).getClass().getName());
            }
        }
        // Views get a size before init so the plug-in measures against the full 1080x2340 screen;
        // layout runs again near the end to pick up views the plug-in added.
        host.layout(1080, 2340);
        call("init", () -> host.init());
        // Runs whatever init posted to the main looper before the plug-in's values are read.
        ShadowLooper.idleMainLooper();

        // step returns null both when the method returns null and when it throws, so the values
        // line is skipped in either case.
        BriraLiaValues values = step("getBriraLiaValues", plugin::getBriraLiaValues);
        if (values != null) {
            System.out.println("values: indicationBottomMargin=" + values.getIndicationBottomMargin()
                    + " notificationTopMargin=" + values.getNotificationTopMargin()
                    + " punchHoleColor=#" + Integer.toHexString(values.getPunchHoleColor())
                    + " lockIconVisible=" + values.getLockIconVisible()
                    + " statusBarVisible=" + values.getStatusBarVisible()
                    + " detailNotificationCardCount=" + values.getDetailNotificationCardCount());
        }
        // Both icon modifiers go to the same lock icon view, so the second one applied is what the
        // screenshot shows.
        apply(plugin, "lockIconDrawable", host.lockIcon);
        apply(plugin, "unlockIconDrawable", host.lockIcon);
        apply(plugin, "UpdatehelptextColor", host.helpText);
        // Supplier is used raw, so get() returns whatever object the plug-in supplies, printed via
        // its toString.
        Supplier<Object> clockAnimation = step("getSupplier(clockAnimation)", () -> plugin.getSupplier("clockAnimation"));
        if (clockAnimation != null) System.out.println("supplier clockAnimation: " + clockAnimation.get());

        // Display, orientation, wake and sleep callbacks follow the order the keyguard uses:
        // waking up completes before going to sleep starts.
        call("onChangedDisplay(1)", () -> plugin.onChangedDisplay(1));
        call("onChangedDisplaySize(1080, 2340)", () -> plugin.onChangedDisplaySize(1080, 2340));
        call("onChangedOrientation(portrait)", () -> plugin.onChangedOrientation(true));
        call("onStartedWakingUp", () -> plugin.onStartedWakingUp());
        call("onFinishedWakingUp", () -> plugin.onFinishedWakingUp());
        call("onStartedGoingToSleep", () -> plugin.onStartedGoingToSleep());
        call("onFinishedGoingToSleep", () -> plugin.onFinishedGoingToSleep());
        call("onPackageChanged(aodservice)", () -> plugin.onPackageChanged("com.samsung.android.app.aodservice"));
        call("onPackageRemoved(com.example.removed)", () -> plugin.onPackageRemoved("com.example.removed", false));
        // Drains work posted by those callbacks, so isBriraLiaEnabled reflects them.
        ShadowLooper.idleMainLooper();
        step("isBriraLiaEnabled", plugin::isBriraLiaEnabled);

        // A null controller, whether returned or thrown, skips the whole unlock section.
        UnlockAnimationControllerInterface controller = step("getUnlockAnimationController", plugin::getUnlockAnimationController);
        if (controller != null) {
            step("isUnlockStarEnabled", plugin::isUnlockStarEnabled);
            // The session is an inner-class instance tied to this host; its applied count is
            // printed after the animation.
            SystemUiPluginHost.LockScreenSession session = host.new LockScreenSession();
            // Both end callbacks append to host.events, so they appear in the host saw lines
            // printed later.
            call("startUnlockAnimation", () -> controller.startUnlockAnimation(session, 800L,
                    () -> host.events.add("unlock animation started"),
                    () -> host.events.add("unlock animation ended")));
            // Advances the main looper clock by one second, more than the 800 ms passed above, so
            // frames and callbacks scheduled within that span run.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            System.out.println("unlock session: transactions applied=" + session.applied
                    + " lock screen alpha=" + host.lockScreen.getAlpha());
            // The lock screen is reset to full alpha and no offset, so the screenshot shows the
            // layout rather than the unlock end state.
            host.lockScreen.setAlpha(1f);
            host.lockScreen.setTranslationX(0f);
            host.lockScreen.setTranslationY(0f);
        }

        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Lays out again after the remaining posted work, so views the plug-in added or changed
        // have final bounds before printing and drawing.
        host.layout(1080, 2340);
        for (String event : host.events) System.out.println("host saw: " + event);
        print(host.briraliaContainer, "  ");
        // The path is relative to the working directory; if target/ does not exist,
        // FileOutputStream throws and the test fails.
        File png = new File("target/sysui-plugin-screenshot.png");
        Bitmap bitmap = host.draw();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        // Destroy comes last, after the screenshot, so teardown cannot change what was captured.
        call("onDestroy", () -> plugin.onDestroy());
    }

    /**
     * Saves a text item the way the editor makes a new one (TextViewItemCreator) for the phone's
     * lock screen, through the data helper's remote item store (RemoteDataAccessor posts it).
     */
    public static void saveItems(Context context) {
        // The helper is built the way the plug-in's data module builds it, with a fresh
        // PluginLifecycleOwner.
        LockScreenDataStore helper = DataSdkSupportModule.Companion.provideHelper(context, new PluginLifecycleOwner());
        // The item id is scoped to a single portrait display on the lock screen only, with an
        // empty profile and 1L as its last id argument.
        Display display = DisplayFactoryKt.makeDisplay(Display.Type.SingleDisplay, Display.Orientation.Portrait,
                Display.AOD.LockScreenOnly);
        Dimension wrap = DimensionFactoryKt.getWrap_content();
        ((LockScreenRemoteItemStore) helper.getRemoteItemStore()).updateItem(new TextViewItemImpl(
                ItemIdKtKt.makeItemId("textview", display, "", 1L),
                DimensionFactoryKt.unaryMinus(wrap), DimensionFactoryKt.not(wrap),
                DimensionFactoryKt.unaryMinus(DimensionFactoryKt.getPercent(0.3f)),
                DimensionFactoryKt.not(DimensionFactoryKt.getPercent(0.35f)),
                2.0f, 2.0f, 0.0f, 1.0f, true, "Have a nice day", 70.0f, null, TextAlignment.Normal, 1L,
                ColorFactoryKt.getColor(Color.WHITE)));
        // The remote store posts its write; draining the main looper here makes the item land in
        // the provider before saveItems returns.
        ShadowLooper.idleMainLooper();
    }

    /** Calls the plug-in where it returns nothing and prints whether it threw. */
    private static void call(String name, Runnable call) {
        // Catching Throwable also covers Errors such as linkage failures from plug-in code, so one
        // bad method never stops the run.
        try {
            call.run();
            System.out.println(name + ": called");
        } catch (Throwable e) {
            System.out.println(name + ": threw " + e);
        }
    }

    /** Calls the plug-in, prints what it returned or threw, and returns the result (null if it threw). */
    private static <T> T step(String name, Callable<T> call) {
        // The printed line tells a null result apart from a throw, even though both return null to
        // the caller.
        try {
            T result = call.call();
            System.out.println(name + ": " + result);
            return result;
        } catch (Throwable e) {
            System.out.println(name + ": threw " + e);
            return null;
        }
    }

    /**
     * Modifier is used as a raw type, so accept takes the View without a type check.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void apply(PluginBriraLia plugin, String name, View target) {
        // No modifier, or a throw while getting it, means there is nothing to apply.
        PluginBriraLia.Modifier modifier = step("getModifier(" + name + ")", () -> plugin.getModifier(name));
        if (modifier == null) return;
        // accept returns nothing, so it is wrapped to return null and fit step's Callable.
        step("modifier " + name + ".accept", () -> { modifier.accept(target); return null; });
        System.out.println("modifier " + name + ": " + modifier.getClass().getSimpleName() + " applied to "
                + target.getClass().getSimpleName() + " (visibility " + target.getVisibility() + ")");
    }

    /**
     * Prints the tree depth first, adding two spaces of indent per level.
     */
    private static void print(View view, String indent) {
        // The position is left or top plus translation, relative to the parent, truncated by the
        // int cast: left 40 with translationX 12.7 prints 52.
        System.out.println("container" + indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight()
                + " at " + (int) (view.getLeft() + view.getTranslationX()) + "," + (int) (view.getTop() + view.getTranslationY())
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
