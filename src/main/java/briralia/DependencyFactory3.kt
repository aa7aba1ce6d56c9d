/*
 * Builds one of thirteen kinds of object from three shared providers, choosing the kind by the
 * integer fixed at construction. Each call to get runs the switch again and builds a new object,
 * so nothing is cached here. Some branches resolve a provider at once and pass the value, others
 * pass the provider itself so the built object can resolve it later, and case 7 fills a mutable
 * object's fields after it is constructed.
 */
package briralia

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The providers are untyped, and each branch casts them to what its target needs. A provider wired
 * to the wrong index therefore fails with ClassCastException only when get is called, not when the
 * factory is built.
 */
class DependencyFactory3(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val switchIndex: Int
) : Factory<Any> {
    override fun get(): Any {
        // Only indexes 0 to 12 are handled. Any other value reaches the else branch and throws
        // IllegalStateException with the index in its message.
        return when (switchIndex) {
            0 -> AddWidgetItemPanel(firstProvider.get() as EnvironmentFlowProvider, secondProvider.get() as ItemLimitChecker, thirdProvider.get() as EnvironmentFlowFactory)
            1 -> {
                BriraLiaMenuContentFactory(
                    firstProvider.get() as LockItemViewInflater,
                    secondProvider.get() as GetTrimmedItemFlow,
                    thirdProvider
                )
            }

            2 -> {
                EnvironmentRepositoryImpl(
                    firstProvider.get() as EnvironmentDao,
                    secondProvider.get() as ScreenTypeProvider,
                    thirdProvider
                )
            }

            3 -> {
                LockIconImageFlows(firstProvider as Provider<LockIconImageRepositoryImpl>, secondProvider as Provider<StickerImageRepository>, thirdProvider as Provider<UriFileRepositoryImpl>)
            }

            4 -> {
                ItemIndexLookup(firstProvider as Provider<EnvironmentRepository>, secondProvider as Provider<ItemIdSnapshot>, thirdProvider as Provider<CacheRepository>)
            }

            5 -> {
                GetTrimmedItemFlow(firstProvider, secondProvider, thirdProvider)
            }

            6 -> {
                HelpTextTrimmer(firstProvider as Provider<UiSpecConverter>, secondProvider, thirdProvider)
            }

            7 -> {
                // The three providers are set as properties after construction, and items gets a
                // fresh empty ArrayList on every call to get.
                SettingsDaoCollection().apply {
                    systemSettingsDao = firstProvider
                    globalSettingsDao = secondProvider
                    secureSettingsDao = thirdProvider
                    items = java.util.ArrayList()
                }
            }

            8 -> {
                // This branch mixes both styles: the first two arguments stay providers, while the
                // third is resolved now, once per call to get.
                LockScreenItemRepository(
                    firstProvider as Provider<ComponentProvider>,
                    secondProvider as Provider<ItemStore>,
                    thirdProvider.get() as ItemDisplayAdjuster
                )
            }

            9 -> {
                SettingsRepository(firstProvider as Provider<ContentObserverRegistry>, secondProvider as Provider<ContentObserverRegistry>, thirdProvider as Provider<ContentObserverRegistry>)
            }

            10 -> {
                WidgetPanelDependencies(
                    firstProvider.get() as LockItemViewInflater,
                    secondProvider.get() as GetRootSize,
                    thirdProvider as Provider<WidgetPanelListAdapter>
                )
            }

            11 -> {
                StickerAttributeViewModel(
                    firstProvider.get() as LockIconImageFlows,
                    secondProvider,
                    thirdProvider.get() as ItemCacheUpdater
                )
            }

            12 -> {
                StickerComponentBinder(
                    firstProvider.get() as LockItemViewInflater,
                    secondProvider.get() as com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission,
                    thirdProvider.get() as EnvironmentFlowSource
                )
            }

            else -> throw IllegalStateException("Unknown kind: $switchIndex")
        }
    }
}
