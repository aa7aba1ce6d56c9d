/*
 * Holds only a provider for a fingerprint repository of unspecified type.
 */
package com.samsung.systemui.briralia.domain.usecase.item

import javax.inject.Provider

class DisableCustomFingerPrint(val fingerPrintRepository: Provider<*>)
