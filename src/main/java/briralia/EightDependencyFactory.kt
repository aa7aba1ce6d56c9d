/*
 * Builds one graph object per get() call from eight injected providers, choosing the class by
 * kind, which is fixed at construction. Each branch reads its inputs by position. Some inputs are
 * resolved at once with get() and cast to the type the built class expects. Others are passed on
 * as providers, factories or lazies, so the built object resolves them later. The result is cast
 * to T without a check, so a kind that does not match the caller's T fails with a
 * ClassCastException only where the value is used.
 */
package briralia

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.usecase.env.IsAodState
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * One Dagger factory of the content plug-in's graph for the bindings built from eight inputs;
 * kind picks what get() builds: 0 the text item content factory (the constructor without kind),
 * 1 the item view inflater, 2 the fingerprint content factory, 4 the z-order panel factory.
 */
class EightDependencyFactory<T>(
    @JvmField val arg1: Provider<*>,
    @JvmField val arg2: Provider<*>,
    @JvmField val arg3: Provider<*>,
    @JvmField val arg4: Provider<*>,
    @JvmField val arg5: Provider<*>,
    @JvmField val arg6: Provider<*>,
    @JvmField val arg7: Provider<*>,
    @JvmField val arg8: Provider<*>,
    @JvmField val kind: Int,
) : Factory<T> {

    /**
     * Kind 0 comes from this all-Provider constructor. A call whose second argument is statically
     * a Factory picks the next overload instead, which sets kind 2, because Kotlin picks the more
     * specific parameter type.
     */
    constructor(
        arg1: Provider<*>, arg2: Provider<*>, arg3: Provider<*>, arg4: Provider<*>,
        arg5: Provider<*>, arg6: Provider<*>, arg7: Provider<*>, arg8: Provider<*>,
    ) : this(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, 0)

    /** The fingerprint content factory (kind 2): its colour use case factory comes second. */
    constructor(
        arg1: Provider<*>, arg2: Factory<*>, arg3: Provider<*>, arg4: Provider<*>,
        arg5: Provider<*>, arg6: Provider<*>, arg7: Provider<*>, arg8: Provider<*>,
    ) : this(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, 2)

    /**
     * The warning is suppressed because the when result, a concrete class, is cast to the generic
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Kinds other than 0, 1, 2 and 4 end in IllegalStateException, so a wrong kind shows up at
        // the first get(), not when the factory is built.
        return when (kind) {
            // The context, colour, brightness and AOD state are handed on as providers; the font
            // use case factory unresolved.
            0 -> BriraLiaComponentFactory(
                arg1 as Provider<Any?>,
                arg2.get() as LockItemViewInflater,
                arg3 as Provider<Any?>,
                arg4 as Provider<Any?>,
                arg5 as Provider<Any?>,
                arg6 as UseCaseFactory,
                arg7.get() as UpSpecConverter,
                arg8.get() as ComponentProcess,
            )
            // Kind 1 resolves the context, the component process and the five use cases now. The
            // lifecycle owner stays a provider, so it is not resolved while the inflater is built.
            1 -> LockItemViewInflater(
                arg1.get() as Context,
                arg2.get() as ComponentProcess,
                arg3 as Provider<LifecycleOwner>,
                arg4.get() as LazyBlockInvoker,
                arg5.get() as GetRootSize,
                arg6.get() as FlowCombiner,
                arg7.get() as EnvironmentFlowSource,
                arg8.get() as IsAodState,
            )
            // Kind 2 passes arg5 and arg6 on as raw providers without get(). The others, including
            // the Factory given as arg2, are resolved once here.
            2 -> FingerPrintDependencies(
                arg1.get() as LockItemViewInflater,
                arg2.get() as com.samsung.systemui.briralia.domain.usecase.item.GetColorValue,
                arg3.get() as PowerManagerFactory,
                arg4.get() as SettingRepositoryHolder,
                arg5,
                arg6,
                arg7.get() as NotifierRepository,
                arg8.get() as ComponentProcess,
            )
            // The content factories are handed on as lazies, built when the panel first needs one.
            4 -> ZOrderPanelFactory(
                arg1.get() as LockItemViewInflater,
                arg2.get() as EnvironmentCacheDependencies,
                arg3.get() as GetTrimmedItemFlow,
                DoubleCheck.lazy(arg4),
                DoubleCheck.lazy(arg5),
                DoubleCheck.lazy(arg6),
                arg7.get() as UpdateItemsZOrder,
                DoubleCheck.lazy(arg8),
            )
            else -> throw IllegalStateException("Unknown kind: $kind")
        } as T
    }
}
