/*
 * Produces a LockScreenContentFactoryImpl on every get, wrapping each of its seventeen providers
 * in DoubleCheck.lazy. Such a Dagger Lazy calls its provider the first time its get is asked and
 * returns that same instance on every later call, using double-checked locking across threads. get
 * itself resolves nothing, so building the content factory constructs none of the content or panel
 * factories; each is built when first reached for. Each get makes fresh lazies, so two products
 * share built instances only where the providers themselves are scoped.
 */
package briralia;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory of the editor's content view factory: every content and panel factory handed on
 * as a lazy that builds it on first use.
 */
public final class LockScreenContentViewFactoryImplFactory implements Factory<LockScreenContentFactoryImpl> {
    /**
     * Like every field below, kept as the raw provider and turned into a lazy only when get runs.
     */
    private final Provider inflaterProvider;
    private final Provider editorOverlayFactoryProvider;
    private final Provider editorUnderlayFactoryProvider;
    private final Provider dimLayerFactoryProvider;
    private final Provider attributePanelFactoryProvider;
    private final Provider fingerPrintContentFactoryProvider;
    private final Provider lockIconContentFactoryProvider;
    private final Provider punchHoleContentFactoryProvider;
    private final Provider clockContentFactoryProvider;
    private final Provider widgetContentFactoryProvider;
    private final Provider customShortcutMenuPanelFactoryProvider;
    private final Provider stickerContentFactoryProvider;
    private final Provider statusBarContentFactoryProvider;
    private final Provider customShortcutFactoryProvider;
    private final Provider notificationContentFactoryProvider;
    private final Provider helpTextContentFactoryProvider;
    private final Provider textItemFactoryProvider;

    /**
     * Arguments are positional and raw, so two swapped providers compile. The mistake surfaces
     * only when the wrong lazy is first read and its value is used as another type.
     */
    public LockScreenContentViewFactoryImplFactory(Provider inflaterProvider,
            Provider editorOverlayFactoryProvider, Provider editorUnderlayFactoryProvider,
            Provider dimLayerFactoryProvider, Provider attributePanelFactoryProvider,
            Provider fingerPrintContentFactoryProvider, Provider lockIconContentFactoryProvider,
            Provider punchHoleContentFactoryProvider, Provider clockContentFactoryProvider,
            Provider widgetContentFactoryProvider, Provider customShortcutMenuPanelFactoryProvider,
            Provider stickerContentFactoryProvider, Provider statusBarContentFactoryProvider,
            Provider customShortcutFactoryProvider, Provider notificationContentFactoryProvider,
            Provider helpTextContentFactoryProvider, Provider textItemFactoryProvider) {
        this.inflaterProvider = inflaterProvider;
        this.editorOverlayFactoryProvider = editorOverlayFactoryProvider;
        this.editorUnderlayFactoryProvider = editorUnderlayFactoryProvider;
        this.dimLayerFactoryProvider = dimLayerFactoryProvider;
        this.attributePanelFactoryProvider = attributePanelFactoryProvider;
        this.fingerPrintContentFactoryProvider = fingerPrintContentFactoryProvider;
        this.lockIconContentFactoryProvider = lockIconContentFactoryProvider;
        this.punchHoleContentFactoryProvider = punchHoleContentFactoryProvider;
        this.clockContentFactoryProvider = clockContentFactoryProvider;
        this.widgetContentFactoryProvider = widgetContentFactoryProvider;
        this.customShortcutMenuPanelFactoryProvider = customShortcutMenuPanelFactoryProvider;
        this.stickerContentFactoryProvider = stickerContentFactoryProvider;
        this.statusBarContentFactoryProvider = statusBarContentFactoryProvider;
        this.customShortcutFactoryProvider = customShortcutFactoryProvider;
        this.notificationContentFactoryProvider = notificationContentFactoryProvider;
        this.helpTextContentFactoryProvider = helpTextContentFactoryProvider;
        this.textItemFactoryProvider = textItemFactoryProvider;
    }

    /**
     * The unchecked warning comes from handing raw providers to DoubleCheck.lazy.
     */
    @Override
    @SuppressWarnings("unchecked")
    public LockScreenContentFactoryImpl get() {
        // The lazies are passed in field order, which has to match LockScreenContentFactoryImpl's
        // constructor, since every parameter is a Lazy and nothing checks which is which.
        return new LockScreenContentFactoryImpl(
                DoubleCheck.lazy(inflaterProvider),
                DoubleCheck.lazy(editorOverlayFactoryProvider),
                DoubleCheck.lazy(editorUnderlayFactoryProvider),
                DoubleCheck.lazy(dimLayerFactoryProvider),
                DoubleCheck.lazy(attributePanelFactoryProvider),
                DoubleCheck.lazy(fingerPrintContentFactoryProvider),
                DoubleCheck.lazy(lockIconContentFactoryProvider),
                DoubleCheck.lazy(punchHoleContentFactoryProvider),
                DoubleCheck.lazy(clockContentFactoryProvider),
                DoubleCheck.lazy(widgetContentFactoryProvider),
                DoubleCheck.lazy(customShortcutMenuPanelFactoryProvider),
                DoubleCheck.lazy(stickerContentFactoryProvider),
                DoubleCheck.lazy(statusBarContentFactoryProvider),
                DoubleCheck.lazy(customShortcutFactoryProvider),
                DoubleCheck.lazy(notificationContentFactoryProvider),
                DoubleCheck.lazy(helpTextContentFactoryProvider),
                DoubleCheck.lazy(textItemFactoryProvider));
    }
}
