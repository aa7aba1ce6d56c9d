/*
 * Builds one of six objects on each get() call, chosen by the kind fixed at construction, from
 * five Dagger providers used as positional slots that each kind reads as different dependencies.
 * Kinds 0 and 1 pass all five providers on unresolved. Kinds 2, 3, 6 and 7 resolve some slots with
 * get() at build time and cast the results to the types the built object takes, passing the
 * remaining slots on as providers. The factory keeps no instance, so every get() builds a new
 * object and resolves its slots again.
 */
package briralia;

import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory over five providers; kind picks what get() builds. The process graph binds kind 1,
 * the direct storage access repository, which receives the providers unresolved.
 */
public final class DataManagerFactory implements Factory {
    /**
     * Selects the branch of get(). It is final and set once, so one factory always builds the same
     * kind of object.
     */
    public final int kind;
    public final Provider itemDaoProvider;
    public final Provider settingDaoProvider;
    public final Provider serializerProvider;
    public final Provider notifierProvider;
    public final Provider providerDaoProvider;

    /**
     * Stores the providers without resolving any of them. Resolution happens only inside get(),
     * once per call, and only for the kinds that need values.
     */
    public DataManagerFactory(Provider itemDaoProvider, Provider settingDaoProvider, Provider serializerProvider, Provider notifierProvider, Provider providerDaoProvider, int kind) {
        this.kind = kind;
        this.itemDaoProvider = itemDaoProvider;
        this.settingDaoProvider = settingDaoProvider;
        this.serializerProvider = serializerProvider;
        this.notifierProvider = notifierProvider;
        this.providerDaoProvider = providerDaoProvider;
    }

    /**
     * Fixes kind 3, the notification item's content factory: the inflater, colour use case and
     * card variant use case resolved, the resources and converter handed on as providers.
     */
    public DataManagerFactory(Provider itemDaoProvider, Provider settingDaoProvider, Provider serializerProvider, Provider notifierProvider, Provider providerDaoProvider) {
        this(itemDaoProvider, settingDaoProvider, serializerProvider, notifierProvider, providerDaoProvider, 3);
    }

    @Override
    public final Object get() {
        // A kind with no case, for example 4 or 5, reaches default and throws an AssertionError
        // that carries the kind.
        switch (this.kind) {
            // The add-widget use case over the widget, cache, environment, trimmer and tile
            // repositories, all unresolved.
            case 0:
                return new AddNewWidgetItemFactory(itemDaoProvider, settingDaoProvider, serializerProvider, notifierProvider, providerDaoProvider);
            case 2:
                // Kind 2 resolves all five slots at once. The fifth goes in uncast.
                return new FloatingLayoutViewModel((EnvironmentFlowProvider) itemDaoProvider.get(), (DeviceTypeProvider) settingDaoProvider.get(), (GetRootSize) serializerProvider.get(), (NavigationBarHeight) notifierProvider.get(), providerDaoProvider.get());
            case 7:
                // Kind 7 resolves the first, second and fourth slots. It hands the third and fifth
                // on as providers, so nothing here resolves those two.
                return new WidgetConfigFactory((LockItemViewInflater) itemDaoProvider.get(), (ClientRequesterProvider) settingDaoProvider.get(), serializerProvider, (ResultMapper) notifierProvider.get(), providerDaoProvider);
            case 3:
                return new NotificationContentFactory((LockItemViewInflater) itemDaoProvider.get(), (GetColorValue) settingDaoProvider.get(), serializerProvider, notifierProvider, (RepositoryHolder) providerDaoProvider.get());
            // The sticker entry's theme park launcher: the context handed on, the requests, dialog
            // manager, dialog content inflater and image store resolved.
            case 6:
                return new ThemeParkDialogLauncher(itemDaoProvider, (ThemeParkRequester) settingDaoProvider.get(), (AlertDialogController) serializerProvider.get(), (WidgetPanelDependencies) notifierProvider.get(), (PutExternalImageFactory) providerDaoProvider.get());
            case 1:
                return new DirectAccessStorageRepository(itemDaoProvider, settingDaoProvider, serializerProvider, notifierProvider, providerDaoProvider);
            default:
                throw new AssertionError(this.kind);
        }
    }
}
