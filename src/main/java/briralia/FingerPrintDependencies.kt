/*
 * Groups the fingerprint-related collaborators into one constructor-injected holder with no
 * behaviour of its own. These are the inflater, color lookup, setting and option sources, resource
 * and UI-spec providers, and the component process.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import javax.inject.Provider

class FingerPrintDependencies (

    val inflater: LayoutInflater2,
    val getColorValue: GetColorValue,
    val isSupportCustomFingerPrint: PowerManagerFactory,
    val isFingerPrintEffectEnabled: SettingRepositoryHolder,
    val uiSpecConverter: Provider<*>,
    val fingerPrintResources: Provider<*>,
    val isFingerPrintOptionEnabled: NotifierRepository,
    val componentProcess: ComponentProcess,

)
