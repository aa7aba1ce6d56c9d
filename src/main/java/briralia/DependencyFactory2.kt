package briralia

import android.app.KeyguardManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.PowerManager
import com.samsung.systemui.briralia.domain.usecase.env.UpdateDisplay
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItem
import com.samsung.systemui.briralia.domain.usecase.setting.IsBriraLiaEnabled
import com.samsung.systemui.briralia.domain.usecase.store.IsFileFromBriraLiaFileProvider
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.lockicon.NewLockIconModifier
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * Dagger factory in which caseIndex chooses the product and the four providers are passed
 * positionally, so their order must match each constructor.
 */
class DependencyFactory2(
    val dependency1: Provider<*>,
    val dependency2: Provider<*>,
    val dependency3: Provider<*>,
    val dependency4: Provider<*>,
    val caseIndex: Int
) : Factory<Any> {

    override fun get(): Any {
        // Some cases pass the Provider itself, deferring get() until later; others call get() now
        // and cast the result, so a wrongly typed binding fails here.
        when (this.caseIndex) {
            0 -> {
                // Cases 0 to 2 build the same class and differ only in the index forwarded to it.
                return WidgetItemCleaner(this.dependency1, this.dependency2, this.dependency3, this.dependency4, 0)
            }
            1 -> {
                return WidgetItemCleaner(this.dependency1, this.dependency2, this.dependency3, this.dependency4, 1)
            }
            2 -> {
                return WidgetItemCleaner(this.dependency1, this.dependency2, this.dependency3, this.dependency4, 2)
            }
            3 -> {
                return ItemZOrderResolver(this.dependency1, this.dependency2, this.dependency3, this.dependency4)
            }
            4 -> {
                return BriraLiaSupportChecker(this.dependency1, this.dependency2, this.dependency3, this.dependency4)
            }
            5 -> {
                // The third and fourth providers are resolved eagerly, while the first two stay
                // lazy.
                return EffectRendererFactory(this.dependency1, this.dependency2, this.dependency3.get() as EffectUtils2, this.dependency4.get() as EffectRendererDependency)
            }
            6 -> {
                return LockScreenEditorFragment(this.dependency1, this.dependency2, this.dependency3.get() as EffectRenderer9, this.dependency4.get() as EditorFragmentDependency)
            }
            7 -> {
                return TrimmedItemCacheFlowFactory(this.dependency1, this.dependency2, this.dependency3, this.dependency4)
            }
            8 -> {
                // Only the last provider stays lazy, so this case needs the first three bindings
                // at construction.
                return NewLockIconModifier(this.dependency1.get() as IsBriraLiaEnabled, this.dependency2.get() as GetSingleTypeItem, this.dependency3.get() as IsFileFromBriraLiaFileProvider, this.dependency4)
            }
            9 -> {
                return SettingsRepository3(this.dependency1, this.dependency2, this.dependency3, this.dependency4)
            }
            10 -> {
                return SettingsRepository2(this.dependency1 as Provider<ContentObserverRegistry>, this.dependency2 as Provider<ContentObserverRegistry>, this.dependency3 as Provider<ContentObserverRegistry>, this.dependency4 as Provider<SettingsRepository>)
            }
            11 -> {
                // Built from four system services; the result is checked for null because it comes
                // from a provides method.
                return Preconditions.checkNotNullFromProvides<WidgetDataProviderSource>(AppWidgetDataProvider(this.dependency1.get() as Context, this.dependency2.get() as AppWidgetManager, this.dependency3.get() as PowerManager, this.dependency4.get() as KeyguardManager))
            }
            else -> {
                // Any index above 11 builds UpdateDisplay.
                return UpdateDisplay(this.dependency1, this.dependency2, this.dependency3, this.dependency4)
            }
        }
    }
}
