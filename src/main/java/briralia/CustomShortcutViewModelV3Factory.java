/*
 * Creates a new ShortcutViewModel on each get from eleven providers stored at construction. Nine
 * are resolved in get and cast to the types the view model takes. The resource manager and
 * converter providers are passed unresolved, so the view model decides when to fetch them. The
 * argument order in get follows the constructor's parameter order exactly.
 */
package briralia;

import com.samsung.systemui.briralia.domain.entity.ComponentProcess;
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory of the custom shortcut item's view model: the resource manager and converter
 * handed on as providers, the use cases resolved on each get.
 */
public final class CustomShortcutViewModelV3Factory implements Factory<ShortcutViewModel> {
    /**
     * Raw providers: their values are typed only by the casts in get. A provider wired to the
     * wrong slot fails there with ClassCastException rather than at compile time.
     */
    private final Provider getRootSizeProvider;
    private final Provider customShortcutResourceManagerProvider;
    private final Provider requestExecuteShortcutProvider;
    private final Provider requestExecuteTaskShortcutProvider;
    private final Provider updateUserActivityEventTouchProvider;
    private final Provider converterProvider;
    private final Provider getColorValueProvider;
    private final Provider getRunningNoUnlockNeededServicesProvider;
    private final Provider processProvider;
    private final Provider getDisplayStateProvider;
    private final Provider getDeviceTypeProvider;

    /**
     * Parameters are stored one-to-one; swapping two of them still compiles because all share the
     * raw type.
     */
    public CustomShortcutViewModelV3Factory(Provider getRootSizeProvider,
            Provider customShortcutResourceManagerProvider, Provider requestExecuteShortcutProvider,
            Provider requestExecuteTaskShortcutProvider, Provider updateUserActivityEventTouchProvider,
            Provider converterProvider, Provider getColorValueProvider,
            Provider getRunningNoUnlockNeededServicesProvider, Provider processProvider,
            Provider getDisplayStateProvider, Provider getDeviceTypeProvider) {
        this.getRootSizeProvider = getRootSizeProvider;
        this.customShortcutResourceManagerProvider = customShortcutResourceManagerProvider;
        this.requestExecuteShortcutProvider = requestExecuteShortcutProvider;
        this.requestExecuteTaskShortcutProvider = requestExecuteTaskShortcutProvider;
        this.updateUserActivityEventTouchProvider = updateUserActivityEventTouchProvider;
        this.converterProvider = converterProvider;
        this.getColorValueProvider = getColorValueProvider;
        this.getRunningNoUnlockNeededServicesProvider = getRunningNoUnlockNeededServicesProvider;
        this.processProvider = processProvider;
        this.getDisplayStateProvider = getDisplayStateProvider;
        this.getDeviceTypeProvider = getDeviceTypeProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ShortcutViewModel get() {
        // Each get resolves the nine providers again, so whether dependencies are shared depends
        // on how those providers are scoped.
        return new ShortcutViewModel(
                (GetRootSize) getRootSizeProvider.get(),
                customShortcutResourceManagerProvider,
                (RequestExecuteShortcut) requestExecuteShortcutProvider.get(),
                (PluginCallbackHolder) requestExecuteTaskShortcutProvider.get(),
                (PowerManagerHolder) updateUserActivityEventTouchProvider.get(),
                converterProvider,
                (GetColorValue) getColorValueProvider.get(),
                (GetRunningNoUnlockNeededServices) getRunningNoUnlockNeededServicesProvider.get(),
                (ComponentProcess) processProvider.get(),
                (EnvironmentFlowProvider) getDisplayStateProvider.get(),
                (DeviceTypeProvider) getDeviceTypeProvider.get());
    }
}
