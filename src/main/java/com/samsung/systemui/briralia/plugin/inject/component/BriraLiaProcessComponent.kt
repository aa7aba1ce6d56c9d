package com.samsung.systemui.briralia.plugin.inject.component

import android.content.Context
import com.samsung.systemui.briralia.BriraLiaApp
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.plugin.inject.module.ActivityModule
import com.samsung.systemui.briralia.plugin.inject.module.AppModule
import com.samsung.systemui.briralia.plugin.inject.module.BroadcastReceiverModule
import com.samsung.systemui.briralia.plugin.inject.module.ContentProviderModule
import com.samsung.systemui.briralia.plugin.inject.module.DataSdkSupportModule
import com.samsung.systemui.briralia.plugin.inject.module.FragmentModule
import com.samsung.systemui.briralia.plugin.inject.module.BriraLiaCommonModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Named
import javax.inject.Singleton
import briralia.CoreModule
import briralia.DataModule
import briralia.FeatureModule
import briralia.FactoryHolder
import briralia.RepositoryModule

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        CoreModule::class,
        RepositoryModule::class,
        BriraLiaCommonModule::class,
        FeatureModule::class,
        FactoryHolder::class,
        ActivityModule::class,
        FragmentModule::class,
        BroadcastReceiverModule::class,
        ContentProviderModule::class,
        DataSdkSupportModule::class,
        DataModule::class,
        AppModule::class
    ]
)
/**
 * Root graph of the BriraLia process; as an AndroidInjector it injects BriraLiaApp, and
 * AndroidSupportInjectionModule lets the ContributesAndroidInjector modules reach activities,
 * receivers and providers.
 */
interface BriraLiaProcessComponent : AndroidInjector <BriraLiaApp> {

    @Component.Factory
    interface Factory {

        /**
         * No LifecycleOwner is bound here, unlike the plugin graphs, so anything needing one, such
         * as provideHelper in DataSdkSupportModule, must come from a subcomponent that binds it.
         * process defaults to ComponentProcess.BriraLia.
         */
        fun create(

            @BindsInstance
            @Named("processContext")
            processContext: Context,

            @BindsInstance
            context: Context,

            @BindsInstance
            process: ComponentProcess = ComponentProcess.BriraLia
        ): BriraLiaProcessComponent
    }
}
