/*
 * Supplies two singletons per graph: one ClientRequesterProvider and one CoroutineScope, whose
 * exception handling depends on the ComponentProcess bound by the component that creates it.
 */
package com.samsung.systemui.briralia.plugin.inject.module

import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import briralia.ClientRequesterProvider
import briralia.LoggingExceptionHandler

@Module
interface BriraLiaCommonModule {

    companion object {

        @Provides
        @Singleton
        fun provideClientRequesterHolder(): ClientRequesterProvider {
            return ClientRequesterProvider()
        }

        @Provides
        @Singleton
        fun provideScope(process: ComponentProcess): CoroutineScope {
            // SupervisorJob stops one failed child coroutine from cancelling its siblings or the
            // scope, and work runs on the main dispatcher.
            var context: CoroutineContext = Dispatchers.Main + SupervisorJob()
            // Only a process whose isSystemUI is true gets the LoggingExceptionHandler, which is
            // keyed as the scope's CoroutineExceptionHandler.
            if (process.isSystemUI) {
                context +=
                    LoggingExceptionHandler(CoroutineExceptionHandler.Key, "BriraLiaCoroutineScope")
            }
            return CoroutineScope(context)
        }
    }
}
