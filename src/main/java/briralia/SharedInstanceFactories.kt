/*
 * Four objects hold factories that take no inputs. Every get() calls a constructor afresh, so an
 * instance is shared only where the graph caches a factory's result.
 */
package briralia

import dagger.internal.Factory

/** The content plug-in graph's bindings that need no input; the graph memoises each. */
object SharedInstanceFactories {
    @JvmField val callerVersionHolder: Factory<CallerVersionHolder> = Factory { CallerVersionHolder() }
    @JvmField val environmentDao: Factory<EnvironmentDao> = Factory { EnvironmentDao() }
    @JvmField val itemZOrderRepository: Factory<ItemZOrderRepository> = Factory { ItemZOrderRepository() }
}

/** The content plug-in graph's static bindings. */
object StaticInstanceFactories {
    @JvmField val blockPolicyRepository: Factory<BlockPolicyRepository> = Factory { BlockPolicyRepository() }

    /**
     * What the task shortcut request (ProviderFactory3 9, PluginCallbackHolder) asks when it
     * runs: the system UI's plug-in callback, which only the system UI's graph has
     * (PluginCallbackFactory); in the lock editor's process there is none, so the no-op listener.
     */
    @JvmField val taskShortcutFactory: Factory<Any?> = Factory { DummyBriraLiaCallbackRepository() }
}

/** The item type dependencies the trimmed item flows read. */
object SerializerFactories {
    /**
     * Like the others, it is built without inputs, so each get() yields a fresh repository.
     */
    @JvmField val itemTypeDependencyRepository: Factory<ItemTypeDependencyRepository> = Factory { ItemTypeDependencyRepository() }
}

/** The image repositories and the widget panel's view model of the content plug-in graph. */
object RepositoryInstanceFactories {
    @JvmField val lockIconImageRepository: Factory<LockIconImageRepositoryImpl> = Factory { LockIconImageRepositoryImpl() }
    @JvmField val stickerImageRepository: Factory<StickerImageRepository> = Factory { StickerImageRepository() }
    @JvmField val widgetPanelViewModel: Factory<WidgetPanelParentData> = Factory { WidgetPanelParentData() }
}
