/*
 * Changes the current Display in the environment repository and mirrors it to the lock screen
 * remote environment repository. All three overloads read the current display, derive a new one,
 * store it locally and then push it remotely, so both hold the same value. One applies any
 * transform; the other two replace only the type, chosen from the dual-display flag and a
 * main-display answer.
 */
package com.samsung.systemui.briralia.domain.usecase.env

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.factory.copy
import javax.inject.Provider
import briralia.DeviceTypeRepository
import briralia.EnvironmentRepository
import briralia.LockScreenRemoteEnvRepository
import briralia.DisplayTypeSource

class UpdateDisplay(
    private val environmentRepository: Provider<EnvironmentRepository>,
    private val lockScreenRemoteEnvRepository: Provider<LockScreenRemoteEnvRepository>,
    private val readSystemStateRepository: Provider<DisplayTypeSource>,
    private val deviceTypeRepository: Provider<DeviceTypeRepository>,
) {
    /**
     * The lambda gets the current display as its receiver, and whatever it returns replaces the
     * display in both repositories.
     */
    operator fun invoke(updater: Display.() -> Display) {
        val environment = environmentRepository.get()
        val updated = updater(environment.currentDisplay())
        environment.setCurrentDisplay(updated)
        lockScreenRemoteEnvRepository.get().setDisplay(updated)
    }

    /**
     * isMain matters only on dual-display devices: isMain = true gives DualDisplayMain there, but
     * SingleDisplay on a single-display device.
     */
    operator fun invoke(isMain: Boolean) {
        val environment = environmentRepository.get()
        val displayVal = environment.currentDisplay()
        // Devices without a second display always report a single display
        val updated = displayVal.copy(
            type = if (deviceTypeRepository.get().run { !isDualDisplay.value }) {
                Display.Type.SingleDisplay
            } else if (isMain) {
                Display.Type.DualDisplayMain
            } else {
                Display.Type.DualDisplaySub
            }
        )
        environment.setCurrentDisplay(updated)
        lockScreenRemoteEnvRepository.get().setDisplay(updated)
    }

    /**
     * Like the Boolean overload, but asks the display type source whether this is the main
     * display.
     */
    operator fun invoke() {
        val systemState = readSystemStateRepository.get()
        val currentType: Display.Type = if (deviceTypeRepository.get().run { !isDualDisplay.value }) {
            Display.Type.SingleDisplay
        } else if (systemState.isMainDisplay()) {
            Display.Type.DualDisplayMain
        } else {
            Display.Type.DualDisplaySub
        }
        val environment = environmentRepository.get()
        val displayVal = environment.currentDisplay()
        val updated = displayVal.copy(type = currentType)
        environment.setCurrentDisplay(updated)
        lockScreenRemoteEnvRepository.get().setDisplay(updated)
    }
}
