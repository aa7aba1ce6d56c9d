/*
 * Carries an IsBriraLiaEnabled use case instance as a public read-only property.
 */
package briralia

import com.samsung.systemui.briralia.domain.usecase.system.IsBriraLiaEnabled

class BriraLiaEnabledHolder(val isBriraLiaEnabled: IsBriraLiaEnabled)
