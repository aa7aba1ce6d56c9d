/*
 * Bundles an inflater, a colour value use case, a use case factory and a provider as JVM fields.
 */
package briralia

import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import javax.inject.Provider

class ItemPanelDependencies(
    @JvmField val inflater: LayoutInflater2,
    @JvmField val getColorValue: GetColorValue,
    @JvmField val helpTextResources: UseCaseFactory,
    @JvmField val uiSpecConverter: Provider<*>
)
