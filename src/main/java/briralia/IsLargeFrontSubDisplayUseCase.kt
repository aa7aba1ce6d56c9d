/*
 * Holds only a provider for the device type repository, with no logic.
 */
package briralia

import javax.inject.Provider

class IsLargeFrontSubDisplayUseCase(
  val deviceTypeRepository: Provider<out DeviceTypeRepository>,
) {

}
