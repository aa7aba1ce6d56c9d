/*
 * Dagger graph for LockScreenContentPluginService. Its factory binds both contexts, the service's
 * LifecycleOwner and a ComponentProcess that defaults to Editor, and PluginCommonModule and
 * DressRoomModule supply the remaining bindings.
 */
package com.samsung.systemui.briralia.plugin.inject.component

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.plugin.impl.LockScreenContentPluginService
import com.samsung.systemui.briralia.plugin.inject.module.DressRoomModule
import com.samsung.systemui.briralia.plugin.inject.module.PluginCommonModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        PluginCommonModule::class,
        DressRoomModule::class
    ]
)
interface DressRoomContentComponent {

    @Component.Factory
    interface Factory {

        fun create(

            @BindsInstance
            processContext: Context,

            @BindsInstance
            briraLiaContext: Context,

            @BindsInstance
            lifecycleOwner: LifecycleOwner,

            @BindsInstance
            process: ComponentProcess = ComponentProcess.Editor
        ): DressRoomContentComponent
    }

    /**
     * Fills the service's injected members; LockScreenContentPluginService.inject calls it on the
     * component it has just created, so each call builds fresh singletons.
     */
    fun inject(lockScreenContentSystemUiPlugin: LockScreenContentPluginService)
}
