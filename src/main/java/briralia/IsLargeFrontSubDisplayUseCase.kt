package briralia

import javax.inject.Provider

/**
 * The repository is resolved only when get() is called.
 */
internal class IsLargeFrontSubDisplayUseCase(
  private val deviceTypeRepository: Provider<DeviceTypeRepository>,
) {

}
