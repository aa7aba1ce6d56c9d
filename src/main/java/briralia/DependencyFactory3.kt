package briralia

import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * One factory class serves several bindings; switchIndex picks which object get() builds, so each
 * index must stay paired with the providers passed alongside it.
 */
class DependencyFactory3(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val switchIndex: Int
) : Factory<Any> {
    /**
     * Every call builds a new instance; nothing here caches the result.
     */
    override fun get(): Any {
        return when (switchIndex) {
            // Providers cast on entry are resolved now, so a provider of the wrong type fails with
            // a ClassCastException here rather than later.
            0 -> {
                ViewTarget(
                    firstProvider.get() as EnvironmentFlowProvider,
                    secondProvider.get() as ItemLimitChecker,
                    thirdProvider.get() as EnvironmentFlowFactory
                )
            }

            // The third provider is passed unresolved, so its value is fetched only when the built
            // object asks for it.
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

            // All three providers go in unresolved, so building this object triggers none of their
            // get() calls.
            3 -> {
                LockIconImageFlows(firstProvider, secondProvider, thirdProvider)
            }

            4 -> {
                ItemIndexLookup(firstProvider, secondProvider, thirdProvider)
            }

            5 -> {
                GetTrimmedItemFlow(firstProvider, secondProvider, thirdProvider)
            }

            6 -> {
                ShortcutLayoutState(firstProvider, secondProvider, thirdProvider)
            }

            7 -> {
                // Fields are set after construction, and items starts as a fresh empty list for
                // every instance.
                SettingsDaoCollection().apply {
                    systemSettingsDao = firstProvider
                    globalSettingsDao = secondProvider
                    secureSettingsDao = thirdProvider
                    items = java.util.ArrayList()
                }
            }

            8 -> {
                LockScreenItemRepository(
                    firstProvider,
                    secondProvider,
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
                    thirdProvider
                )
            }

            // itemCacheUpdater is resolved and assigned after construction, so the constructor
            // runs before that field holds its value.
            11 -> {
                StickerAttributeViewModel(
                    firstProvider.get() as LockIconImageFlows,
                    secondProvider
                ).apply {
                    itemCacheUpdater = thirdProvider.get() as ItemCacheUpdater
                }
            }

            else -> {
                // Any index outside 0 to 11 falls through to this binding, including negative
                // ones.
                StickerComponentBinder(
                    firstProvider.get() as LockItemViewInflater,
                    secondProvider.get() as RequestUriPermission,
                    thirdProvider.get() as EnvironmentFlowSource
                )
            }
        }
    }
}
