/*
 * Holds four providers and a kind, and on each get() builds a new object of the binding the kind
 * selects, resolving some providers at once and handing others on unresolved. Nothing is cached,
 * so every call builds afresh. A kind with no branch, such as 8, throws IllegalStateException.
 */
package briralia

import com.samsung.systemui.briralia.domain.usecase.env.IsAodState
import com.samsung.systemui.briralia.domain.usecase.env.UpdateDisplay
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * One Dagger factory of the content plug-in's graph for the bindings built from four inputs; kind
 * picks what get() builds: 0 the add-sticker use case, 2 the clock content factory, 4 the help
 * text content factory, 7 the editor's configuration, 9 the punch hole content factory.
 */
class FourSourceFactory<T>(
    @JvmField val arg1: Provider<*>,
    @JvmField val arg2: Provider<*>,
    @JvmField val arg3: Provider<*>,
    @JvmField val arg4: Provider<*>,
    @JvmField val kind: Int,
) : Factory<T> {

    /** The lock icon panel's gallery image view model (kind 6) takes no kind. */
    constructor(arg1: Provider<*>, arg2: Provider<*>, arg3: Provider<*>, arg4: Provider<*>) : this(arg1, arg2, arg3, arg4, 6)

    /**
     * The cast to T is unchecked, so the kind must build the type the graph expects for this
     * factory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        return when (kind) {
            // The sticker repository factory is handed on unresolved; the use case reads it on run.
            0 -> AddNewStickerItemFactory(arg1 as ComplicationRepository<*>, arg2, arg3, arg4)
            // Kind 1 resolves all four providers up front, so each is fetched once per get().
            1 -> AodBrightnessViewModel(
                arg1.get() as BrightnessFlowProvider,
                arg2.get() as GenericHolder,
                arg3.get() as BriraLiaSupportChecker,
                arg4.get() as EnvironmentFlowFactory,
            )
            2 -> ClockViewFactory(
                arg1.get() as LockItemViewInflater,
                arg2.get() as GenericHolder,
                arg3.get() as IsAodState,
                arg4.get() as EnvironmentRepositoryHolder,
            )
            // Kind 3 resolves only the inflater; the other three are passed on as providers,
            // unresolved.
            3 -> FingerPrintEffectAttributeFactory(arg1.get() as LockItemViewInflater, arg2, arg3, arg4)
            // Kind 4 passes arg3 itself, cast to UseCaseFactory rather than resolved, and arg4
            // unresolved.
            4 -> ItemPanelDependencies(
                arg1.get() as LockItemViewInflater,
                arg2.get() as GetColorValue,
                arg3 as UseCaseFactory,
                arg4,
            )
            5 -> LockIconAttributePanelFactory(arg1.get() as LockItemViewInflater, arg2.get() as LockIconImageFlows, arg3, arg4)
            // Kind 6 builds the view model from three resolved providers, then sets its helper
            // from the fourth after construction.
            6 -> GalleryImageViewModel(arg1.get() as LockIconPreloader, arg2.get() as PowerManagerFactory, arg3.get() as PutExternalImageFactory).also { it.helper = arg4.get() as ItemCacheUpdater }
            // Kind 7 resolves only the display updater; the other three stay typed providers.
            7 -> LockScreenConfigurationImpl(
                arg1.get() as UpdateDisplay,
                arg2 as Provider<BundleClient>,
                arg3 as Provider<com.samsung.systemui.briralia.domain.usecase.env.UpdateRootSize>,
                arg4 as Provider<com.samsung.systemui.briralia.domain.usecase.env.UpdateAdaptiveColors>,
            )
            // Branches match by value, so listing 10 before 9 changes nothing.
            10 -> VisibilityPanelFactory(arg1.get() as LayoutInflater2, arg2, arg3, arg4)
            9 -> ItemViewDependencies(
                arg1.get() as LockItemViewInflater,
                arg2.get() as GetColorValue,
                arg3.get() as PunchHoleResources,
                arg4,
            )
            else -> throw IllegalStateException("Unknown kind: $kind")
        } as T
    }
}
