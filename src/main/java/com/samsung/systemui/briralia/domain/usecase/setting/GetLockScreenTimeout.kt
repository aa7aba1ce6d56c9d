/*
 * Holds only a provider for a setting repository of unspecified type.
 */
package com.samsung.systemui.briralia.domain.usecase.setting

import javax.inject.Provider

class GetLockScreenTimeout(val settingRepository: Provider<*>)
