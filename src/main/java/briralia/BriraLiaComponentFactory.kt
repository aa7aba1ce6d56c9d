package briralia

import com.samsung.systemui.briralia.domain.entity.ComponentProcess

import javax.inject.Provider

class BriraLiaComponentFactory(
    val context: Provider<Any?>,
    val inflater: LayoutInflater2,
    val getColorValue: Provider<Any?>,
    val getBrightness: Provider<Any?>,
    val isAodState: Provider<Any?>,
    val getFont: UseCaseFactory,
    val uiSpecConverter: UpSpecConverter,
    val componentProcess: ComponentProcess
) {
    /**
     * Built on first access only, after all constructor dependencies are set.
     */
    val component by lazy(DeferredAction2(this, 19))
}
