/*
 * Dagger graph used to inject NewPluginBriraLiaImpl. The factory binds both contexts, a
 * LifecycleOwner, the host's PluginBriraLiaCallback and a ComponentProcess that defaults to
 * SystemUI. BriraLiaCommonModule's provideScope reads that process value through isSystemUI when
 * it builds the shared scope.
 */
package com.samsung.systemui.briralia.plugin.inject.component

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.plugin.inject.module.PluginCommonModule
import com.samsung.systemui.briralia.plugin.inject.module.SystemUiModule
import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import com.samsung.systemui.splugins.briralia.PluginBriraLia
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import briralia.SystemUiBindingModule

/**
 * Singletons such as the LockScreenDataStore and the CoroutineScope live once per component
 * instance, so a second create call builds a second, separate set.
 */
@Singleton
@Component(
    modules = [
        PluginCommonModule::class,
        SystemUiModule::class,
        SystemUiBindingModule::class
    ]
)
/**
 * Graph for the SystemUI-hosted plugin, adding the PluginBriraLiaCallback binding that the editor
 * graph lacks.
 */
interface LockScreenContentComponent {

    @Component.Factory
    interface Factory {
        /**
         * Kotlin callers may omit process, but Java callers see only the full signature and must
         * pass all five arguments.
         */
        fun create(
            @BindsInstance
            processContext: Context,

            @BindsInstance
            briraLiaContext: Context,

            @BindsInstance
            lifecycleOwner: LifecycleOwner,

            @BindsInstance
            callback: PluginBriraLia.PluginBriraLiaCallback,

            @BindsInstance
            process: ComponentProcess = ComponentProcess.SystemUI
        ): LockScreenContentComponent
    }

    /**
     * Only NewPluginBriraLiaImpl can be member-injected from this component.
     */
    fun inject(briraLiaPlugin: NewPluginBriraLiaImpl)
}
