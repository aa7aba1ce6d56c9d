/*
 * Passes the given string, even a null one, unchanged to the fingerprint repository's resource
 * broadcast.
 */
package com.samsung.systemui.briralia.domain.usecase.item

import javax.inject.Provider
import briralia.FingerPrintRepository

class SendFingerPrintBroadcast(private val fingerPrintRepository: Provider<FingerPrintRepository>) {
    fun send(str: String?) {
        fingerPrintRepository.get().sendFingerPrintResource(str)
    }
}
