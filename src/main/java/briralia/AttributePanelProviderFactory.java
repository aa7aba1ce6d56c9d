/*
 * A Dagger factory that holds one provider for each dependency of AttributePanelFactory and builds
 * a new instance from them on each get(). Two dependencies are resolved at once, thirteen panel
 * factories are wrapped in DoubleCheck.lazy, and the scope is passed as its raw provider. The
 * providers have raw types, so every cast happens in get() or later.
 */
package briralia;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the editor's attribute panel factory: the inflater and the trimmed item flow use case
 * resolved, each panel factory as a lazy that builds it on first use, the coroutine scope as its
 * provider.
 */
public final class AttributePanelProviderFactory implements Factory<AttributePanelFactory> {
    /**
     * Raw providers, set once by the constructor. A provider of the wrong type fails with
     * ClassCastException only when get() casts it, or, for a lazy, when the built factory first
     * uses its value.
     */
    private final Provider inflaterProvider;
    private final Provider transparencyPanelFactoryProvider;
    private final Provider stickerAttributePanelFactoryProvider;
    private final Provider customShortcutPositionAttributeFactoryProvider;
    private final Provider customShortcutListAttributeFactoryProvider;
    private final Provider notificationTypeAttributeFactoryProvider;
    private final Provider colorAttributeFactoryProvider;
    private final Provider notificationCountAttributeFactoryProvider;
    private final Provider lockIconAttributePanelFactoryProvider;
    private final Provider widgetConfigFactoryProvider;
    private final Provider widgetCornerRadiusPanelFactoryProvider;
    private final Provider fingerPrintAttributeFactoryProvider;
    private final Provider visibilityPanelFactoryProvider;
    private final Provider textViewAttributePanelFactoryProvider;
    private final Provider getTrimmedItemCacheFlowProvider;
    private final Provider coroutineScopeProvider;

    /**
     * The parameter order matches get()'s argument order. Because the lazies are untyped, swapping
     * two panel providers still compiles and fails only at use.
     */
    public AttributePanelProviderFactory(Provider inflaterProvider, Provider transparencyPanelFactoryProvider,
            Provider stickerAttributePanelFactoryProvider, Provider customShortcutPositionAttributeFactoryProvider,
            Provider customShortcutListAttributeFactoryProvider, Provider notificationTypeAttributeFactoryProvider,
            Provider colorAttributeFactoryProvider, Provider notificationCountAttributeFactoryProvider,
            Provider lockIconAttributePanelFactoryProvider, Provider widgetConfigFactoryProvider,
            Provider widgetCornerRadiusPanelFactoryProvider, Provider fingerPrintAttributeFactoryProvider,
            Provider visibilityPanelFactoryProvider, Provider textViewAttributePanelFactoryProvider,
            Provider getTrimmedItemCacheFlowProvider, Provider coroutineScopeProvider) {
        this.inflaterProvider = inflaterProvider;
        this.transparencyPanelFactoryProvider = transparencyPanelFactoryProvider;
        this.stickerAttributePanelFactoryProvider = stickerAttributePanelFactoryProvider;
        this.customShortcutPositionAttributeFactoryProvider = customShortcutPositionAttributeFactoryProvider;
        this.customShortcutListAttributeFactoryProvider = customShortcutListAttributeFactoryProvider;
        this.notificationTypeAttributeFactoryProvider = notificationTypeAttributeFactoryProvider;
        this.colorAttributeFactoryProvider = colorAttributeFactoryProvider;
        this.notificationCountAttributeFactoryProvider = notificationCountAttributeFactoryProvider;
        this.lockIconAttributePanelFactoryProvider = lockIconAttributePanelFactoryProvider;
        this.widgetConfigFactoryProvider = widgetConfigFactoryProvider;
        this.widgetCornerRadiusPanelFactoryProvider = widgetCornerRadiusPanelFactoryProvider;
        this.fingerPrintAttributeFactoryProvider = fingerPrintAttributeFactoryProvider;
        this.visibilityPanelFactoryProvider = visibilityPanelFactoryProvider;
        this.textViewAttributePanelFactoryProvider = textViewAttributePanelFactoryProvider;
        this.getTrimmedItemCacheFlowProvider = getTrimmedItemCacheFlowProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    /**
     * Unchecked casts are suppressed because the providers carry no type arguments.
     */
    @Override
    @SuppressWarnings("unchecked")
    public AttributePanelFactory get() {
        // Each get() makes a new factory with new lazies, so panel factories are shared between
        // calls only if their own providers are scoped.
        return new AttributePanelFactory(
                (LockItemViewInflater) inflaterProvider.get(),
                DoubleCheck.lazy(transparencyPanelFactoryProvider),
                DoubleCheck.lazy(stickerAttributePanelFactoryProvider),
                DoubleCheck.lazy(customShortcutPositionAttributeFactoryProvider),
                DoubleCheck.lazy(customShortcutListAttributeFactoryProvider),
                DoubleCheck.lazy(notificationTypeAttributeFactoryProvider),
                DoubleCheck.lazy(colorAttributeFactoryProvider),
                DoubleCheck.lazy(notificationCountAttributeFactoryProvider),
                DoubleCheck.lazy(lockIconAttributePanelFactoryProvider),
                DoubleCheck.lazy(widgetConfigFactoryProvider),
                DoubleCheck.lazy(widgetCornerRadiusPanelFactoryProvider),
                DoubleCheck.lazy(fingerPrintAttributeFactoryProvider),
                DoubleCheck.lazy(visibilityPanelFactoryProvider),
                DoubleCheck.lazy(textViewAttributePanelFactoryProvider),
                (GetTrimmedItemFlow) getTrimmedItemCacheFlowProvider.get(),
                coroutineScopeProvider);
    }
}
