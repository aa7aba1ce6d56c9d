/*
 * A Dagger factory that builds a new floating button controller from twenty-five injected
 * providers each time get is called. The constructor only stores the providers. get resolves five
 * of them to instances at once, wraps one in a lazy and passes the other nineteen through
 * unresolved. The controller therefore decides when each of those view models, panels and
 * factories gets created.
 */
package briralia;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory of the editor's floating button controller: the context, requester holder, caller
 * version, dialog manager and dialog content inflater resolved, the floating layout view model as
 * a lazy, the rest handed on as providers.
 */
public final class LockEditorFloatingButtonControllerFactory implements Factory<FloatingButtonController> {
    /**
     * Resolved on each get and cast to Context.
     */
    private final Provider contextProvider;
    /**
     * Handed on unresolved; its type is not checked here.
     */
    private final Provider lifecycleOwnerProvider;
    /**
     * Resolved on each get and cast to ClientRequesterProvider; a binding of any other type throws
     * ClassCastException at that point.
     */
    private final Provider clientRequesterHolderProvider;
    /**
     * Resolved on each get and cast to CallerVersionHolder.
     */
    private final Provider callerVersionHolderProvider;
    /**
     * Passed on as a provider, so each lookup inside the controller follows that binding's own
     * scope.
     */
    private final Provider configurationViewModelProvider;
    /**
     * Wrapped with DoubleCheck.lazy in get, so the view model is created on the lazy's first get
     * and the same instance is returned after that.
     */
    private final Provider floatingLayoutViewModelProvider;
    private final Provider zOrderPanelFactoryProvider;
    /**
     * Its value is cast to AlertDialogController.
     */
    private final Provider pluginDialogManagerProvider;
    /**
     * Its value is cast to WidgetPanelDependencies.
     */
    private final Provider pluginDialogContentInflaterProvider;
    /**
     * The button view model providers from here down to the unlock animation one are passed
     * through unresolved, in this field order.
     */
    private final Provider attachStickerButtonViewModelProvider;
    private final Provider attachTextViewButtonViewModelProvider;
    private final Provider attachWidgetButtonViewModelProvider;
    private final Provider customShortcutPanelButtonViewModelProvider;
    private final Provider editorOverlayViewModelProvider;
    private final Provider aodSwitchButtonViewModelProvider;
    private final Provider helpTextVisibilityPanelButtonViewModelProvider;
    private final Provider lockIconVisibilityPanelButtonViewModelProvider;
    private final Provider screenTimeoutPanelButtonViewModelProvider;
    private final Provider screenTimeoutMenuPanelFactoryProvider;
    /**
     * The AOD brightness button and menu panel factory providers are passed as a pair, after the
     * screen timeout pair.
     */
    private final Provider aodBrightnessPanelButtonViewModelProvider;
    private final Provider aodBrightnessMenuPanelFactoryProvider;
    private final Provider zOrderPanelButtonViewModelProvider;
    private final Provider unlockAnimationButtonViewModelProvider;
    private final Provider attributePanelFactoryProvider;
    /**
     * With the attribute panel factory, the last two constructor arguments of the controller.
     */
    private final Provider menuAdapterProvider;

    /**
     * Parameters are stored in declaration order, and get passes them on in that same order.
     * Because the providers are raw types, that order must match FloatingButtonController's
     * constructor position by position, with no compiler check.
     */
    public LockEditorFloatingButtonControllerFactory(Provider contextProvider,
            Provider lifecycleOwnerProvider, Provider clientRequesterHolderProvider,
            Provider callerVersionHolderProvider, Provider configurationViewModelProvider,
            Provider floatingLayoutViewModelProvider, Provider zOrderPanelFactoryProvider,
            Provider pluginDialogManagerProvider, Provider pluginDialogContentInflaterProvider,
            Provider attachStickerButtonViewModelProvider, Provider attachTextViewButtonViewModelProvider,
            Provider attachWidgetButtonViewModelProvider,
            Provider customShortcutPanelButtonViewModelProvider, Provider editorOverlayViewModelProvider,
            Provider aodSwitchButtonViewModelProvider,
            Provider helpTextVisibilityPanelButtonViewModelProvider,
            Provider lockIconVisibilityPanelButtonViewModelProvider,
            Provider screenTimeoutPanelButtonViewModelProvider,
            Provider screenTimeoutMenuPanelFactoryProvider,
            Provider aodBrightnessPanelButtonViewModelProvider,
            Provider aodBrightnessMenuPanelFactoryProvider, Provider zOrderPanelButtonViewModelProvider,
            Provider unlockAnimationButtonViewModelProvider, Provider attributePanelFactoryProvider,
            Provider menuAdapterProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.clientRequesterHolderProvider = clientRequesterHolderProvider;
        this.callerVersionHolderProvider = callerVersionHolderProvider;
        this.configurationViewModelProvider = configurationViewModelProvider;
        this.floatingLayoutViewModelProvider = floatingLayoutViewModelProvider;
        this.zOrderPanelFactoryProvider = zOrderPanelFactoryProvider;
        this.pluginDialogManagerProvider = pluginDialogManagerProvider;
        this.pluginDialogContentInflaterProvider = pluginDialogContentInflaterProvider;
        this.attachStickerButtonViewModelProvider = attachStickerButtonViewModelProvider;
        this.attachTextViewButtonViewModelProvider = attachTextViewButtonViewModelProvider;
        this.attachWidgetButtonViewModelProvider = attachWidgetButtonViewModelProvider;
        this.customShortcutPanelButtonViewModelProvider = customShortcutPanelButtonViewModelProvider;
        this.editorOverlayViewModelProvider = editorOverlayViewModelProvider;
        this.aodSwitchButtonViewModelProvider = aodSwitchButtonViewModelProvider;
        this.helpTextVisibilityPanelButtonViewModelProvider = helpTextVisibilityPanelButtonViewModelProvider;
        this.lockIconVisibilityPanelButtonViewModelProvider = lockIconVisibilityPanelButtonViewModelProvider;
        this.screenTimeoutPanelButtonViewModelProvider = screenTimeoutPanelButtonViewModelProvider;
        this.screenTimeoutMenuPanelFactoryProvider = screenTimeoutMenuPanelFactoryProvider;
        this.aodBrightnessPanelButtonViewModelProvider = aodBrightnessPanelButtonViewModelProvider;
        this.aodBrightnessMenuPanelFactoryProvider = aodBrightnessMenuPanelFactoryProvider;
        this.zOrderPanelButtonViewModelProvider = zOrderPanelButtonViewModelProvider;
        this.unlockAnimationButtonViewModelProvider = unlockAnimationButtonViewModelProvider;
        this.attributePanelFactoryProvider = attributePanelFactoryProvider;
        this.menuAdapterProvider = menuAdapterProvider;
    }

    /**
     * Raw Provider types give no compile-time type check, so a mistyped binding shows up only as a
     * cast failure here or inside the controller.
     */
    @Override
    @SuppressWarnings("unchecked")
    public FloatingButtonController get() {
        // A new controller is built on every call and nothing here caches it, so any scoping comes
        // from the binding that uses this factory.
        return new FloatingButtonController(
                (Context) contextProvider.get(),
                lifecycleOwnerProvider,
                (ClientRequesterProvider) clientRequesterHolderProvider.get(),
                (CallerVersionHolder) callerVersionHolderProvider.get(),
                configurationViewModelProvider,
                DoubleCheck.lazy(floatingLayoutViewModelProvider),
                zOrderPanelFactoryProvider,
                (AlertDialogController) pluginDialogManagerProvider.get(),
                (WidgetPanelDependencies) pluginDialogContentInflaterProvider.get(),
                attachStickerButtonViewModelProvider,
                attachTextViewButtonViewModelProvider,
                attachWidgetButtonViewModelProvider,
                customShortcutPanelButtonViewModelProvider,
                editorOverlayViewModelProvider,
                aodSwitchButtonViewModelProvider,
                helpTextVisibilityPanelButtonViewModelProvider,
                lockIconVisibilityPanelButtonViewModelProvider,
                screenTimeoutPanelButtonViewModelProvider,
                screenTimeoutMenuPanelFactoryProvider,
                aodBrightnessPanelButtonViewModelProvider,
                aodBrightnessMenuPanelFactoryProvider,
                zOrderPanelButtonViewModelProvider,
                unlockAnimationButtonViewModelProvider,
                attributePanelFactoryProvider,
                menuAdapterProvider);
    }
}
