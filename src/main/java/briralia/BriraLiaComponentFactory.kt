/*
 * Picks, once and on first use, the flow that backs the component: in the editor process it maps
 * the AOD-state flow and drops repeated values, and elsewhere it observes the environment through
 * the brightness provider.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.usecase.env.IsAodState
import kotlinx.coroutines.flow.distinctUntilChanged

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
    val component by lazy {
        // isEditor is read only on first access, so later changes do not switch the flow.
        if (componentProcess.isEditor) {
            MappedFlow3(
                (isAodState.get() as IsAodState).invoke(), 29).distinctUntilChanged()
        } else {
            (getBrightness.get() as EnvironmentFlowSource).observeEnvironment()
        }
    }
}
