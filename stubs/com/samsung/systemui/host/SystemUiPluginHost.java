/*
 * Calls must come in order: the constructor builds the keyguard view tree, load must run before
 * init because init hands the callback to the plugin field that load sets, and layout must run
 * before draw because draw sizes its bitmap from the last layout and falls back to a 1 by 1 bitmap
 * before any. Only the first layout adds the view to a window; later ones just measure and lay it
 * out again. A LockScreenSession only stores the values it is given until applyTransaction writes
 * them to the view and increments applied. Callback.modifiers keeps every modifier reported so
 * far, and a later update with the same key replaces the earlier one.
 */
package com.samsung.systemui.host;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.samsung.systemui.splugins.annotations.Requires;
import com.samsung.systemui.splugins.briralia.PluginBriraLia;
import com.samsung.systemui.splugins.briralia.UnlockAnimationSession;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the system UI (the host program that loads the lock screen plug-in). It does the
 * host's part and no more: its plug-in manager loads the plug-in class by name from the plug-in
 * package's class loader, checks the version the class declares in @Requires against the
 * PluginBriraLia version the host is built with, and calls onCreate(system UI context, plug-in
 * context); the keyguard hands the plug-in a PluginBriraLiaCallback that offers the lock screen's
 * containers, calls init, and then calls what it calls on a lock screen. Everything the plug-in
 * asks of the host (requests, data changes, modifier updates, shortcut launches) is recorded in
 * {@link #events}.
 */
public class SystemUiPluginHost {
    /** The plug-in package and the class its manifest names for PluginBriraLia. */
    public static final String PLUGIN_PACKAGE = "com.samsung.systemui.briralia";
    public static final String PLUGIN_CLASS = "com.samsung.systemui.briralia.presentation.plugin.PluginBriraLiaImpl";
    /** The PluginBriraLia interface version this host is built with. */
    public static final int PLUGIN_VERSION = 5001;
    /** The version the host's callback reports (PluginBriraLiaCallback.getVersion). */
    public static final int CALLBACK_VERSION = 1006;

    public final Context sysuiContext;
    public final Context pluginContext;
    public final List<String> events = new ArrayList<>();

    /** The keyguard's view: a clock, the plug-in's container, the lock icon and the help text. */
    public final FrameLayout lockScreen;
    public final TextView clock;
    public final FrameLayout briraliaContainer;
    public final ImageView lockIcon;
    public final TextView helpText;

    public PluginBriraLia plugin;

    public SystemUiPluginHost(Context application) throws Exception {
        // The system UI runs with its own context; the plug-in gets its package's context, which
        // carries the plug-in's class loader and resources.
        sysuiContext = new ContextWrapper(application);
        pluginContext = application.createPackageContext(PLUGIN_PACKAGE,
                Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);

        lockScreen = new FrameLayout(sysuiContext);
        lockScreen.setBackgroundColor(Color.rgb(24, 38, 64));
        clock = new TextView(sysuiContext);
        clock.setText("12:45");
        clock.setTextSize(72);
        clock.setTextColor(Color.WHITE);
        lockScreen.addView(clock, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        briraliaContainer = new FrameLayout(sysuiContext);
        lockScreen.addView(briraliaContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        lockIcon = new ImageView(sysuiContext);
        lockScreen.addView(lockIcon, new FrameLayout.LayoutParams(120, 120, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        helpText = new TextView(sysuiContext);
        helpText.setText("Swipe to unlock");
        helpText.setTextColor(Color.WHITE);
        lockScreen.addView(helpText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
    }

    /**
     * The plug-in manager's part: load the class, check its version, create it.
     */
    public PluginBriraLia load(String className) throws Exception {
        Class<?> cls = pluginContext.getClassLoader().loadClass(className);
        Requires requires = cls.getAnnotation(Requires.class);
        if (requires == null || requires.target() != PluginBriraLia.class || requires.version() != PLUGIN_VERSION) {
            throw new IllegalStateException("Plugin " + className + " requires "
                    + (requires == null ? "nothing" : requires.target().getSimpleName() + " " + requires.version())
                    + ", host provides PluginBriraLia " + PLUGIN_VERSION);
        }
        plugin = (PluginBriraLia) cls.getDeclaredConstructor().newInstance();
        plugin.onCreate(sysuiContext, pluginContext);
        return plugin;
    }

    /** The keyguard's part: hand over the callback and its containers. */
    public void init() {
        plugin.init(new Callback());
    }

    /**
     * Lays the lock screen out at the display size, as the keyguard's window does; the first call
     * shows it in its window (the shade's, here an overlay window of that size).
     */
    public void layout(int width, int height) {
        if (!lockScreen.isAttachedToWindow()) {
            sysuiContext.getSystemService(WindowManager.class).addView(lockScreen, new WindowManager.LayoutParams(width, height,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, PixelFormat.TRANSLUCENT));
        }
        lockScreen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        lockScreen.layout(0, 0, width, height);
    }

    /** Draws the lock screen view into a bitmap. */
    public Bitmap draw() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(lockScreen.getWidth(), 1), Math.max(lockScreen.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        lockScreen.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The host's callback; it offers the lock screen container under "briraliaContainer". */
    public class Callback implements PluginBriraLia.PluginBriraLiaCallback {
        public final Map<String, PluginBriraLia.Modifier<?>> modifiers = new LinkedHashMap<>();

        @Override
        public int getVersion() {
            return CALLBACK_VERSION;
        }

        @Override
        public Object get(String key) {
            events.add("callback.get(" + key + ")");
            return "briraliaContainer".equals(key) ? briraliaContainer : null;
        }

        @Override
        public int getResourceId(String name, String type, String packageName) {
            return sysuiContext.getResources().getIdentifier(name, type, packageName);
        }

        @Override
        public void request(Bundle data) {
            events.add("request " + data);
        }

        @Override
        public void onChangedBriraLiaData(boolean enabled, Bundle data) {
            events.add("onChangedBriraLiaData enabled=" + enabled + " " + data);
        }

        @Override
        public void launchShortcutApp(String componentName) {
            events.add("launchShortcutApp " + componentName);
        }

        @Override
        public void onUpdateModifiers(Map<String, ? extends PluginBriraLia.Modifier<?>> modifiers) {
            events.add("onUpdateModifiers " + modifiers.keySet());
            this.modifiers.putAll(modifiers);
        }

        @Override
        public boolean isRunningNoNeedUnlockService(String componentName) {
            return false;
        }
    }

    /**
     * The keyguard's unlock session over the lock screen view: the staged alpha, translation and
     * scale reach the view when the transaction is applied.
     */
    public class LockScreenSession implements UnlockAnimationSession {
        private float alpha = 1f;
        private float translateX;
        private float translateY;
        private float scaleX = 1f;
        private float scaleY = 1f;
        public int applied;
        public boolean finished;

        @Override
        public Surface getSurface() {
            return null;
        }

        @Override
        public int getDisplayWidth() {
            return lockScreen.getWidth();
        }

        @Override
        public int getDisplayHeight() {
            return lockScreen.getHeight();
        }

        @Override
        public void setTranslation(float translateX, float translateY) {
            this.translateX = translateX;
            this.translateY = translateY;
        }

        @Override
        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }

        @Override
        public void setScale(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }

        @Override
        public void applyTransaction() {
            lockScreen.setAlpha(alpha);
            lockScreen.setTranslationX(translateX);
            lockScreen.setTranslationY(translateY);
            lockScreen.setScaleX(scaleX);
            lockScreen.setScaleY(scaleY);
            applied++;
        }

        @Override
        public Bitmap captureSurfaceBitmap() {
            return draw();
        }

        @Override
        public boolean isLauncherActivity() {
            return false;
        }

        @Override
        public void finish() {
            finished = true;
            events.add("unlock session finished");
        }
    }
}
