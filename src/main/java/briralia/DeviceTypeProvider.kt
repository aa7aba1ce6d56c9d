/*
 * Resolves the device type by taking the repository from its provider on every call; invoking the
 * instance does the same.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.system.DeviceType

import javax.inject.Provider

class DeviceTypeProvider(private val deviceTypeRepository: Provider<out DeviceTypeRepository>) {

    fun getDeviceType(): DeviceType = deviceTypeRepository.get().deviceType()

    operator fun invoke(): DeviceType = getDeviceType()
}
