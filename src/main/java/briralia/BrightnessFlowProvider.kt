/*
 * Exposes the AOD brightness repository's enabled flag and level as combined flows, one as a state
 * object for the panel and one as a nullable level. Each combines the same two repository flows,
 * so it emits again whenever either source changes once both have a value.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.AODBrightnessState

import javax.inject.Provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class BrightnessFlowProvider(
    private val briraLiaBrightnessRepository: BrightnessRepositoryImpl,
    private val getAodBrightnessKeys: BrightnessKeyProvider,
    private val aodSettingRepository: Provider<AodSettingRepository>,
    private val environmentRepository: Provider<EnvironmentRepository>,
    private val aodFullscreenRepository: Provider<AodFullscreenRepository>,
    private val versionRepository: Provider<StaticFeatureRepository>
) {

    @Volatile
    private var started = false

    /** The AOD brightness as its panel shows it: the auto brightness flag and the level. */
    fun observe(): Flow<AODBrightnessState> =
        @Suppress("UNCHECKED_CAST")
        briraLiaBrightnessRepository.enabledFlow.combine(briraLiaBrightnessRepository.brightnessFlow, BrightnessStateLambda(3, 1, null) as suspend (Boolean, Int) -> AODBrightnessState)

    fun observeBrightness(): Flow<Float?> {
        val flowCompose1 =
            briraLiaBrightnessRepository.enabledFlow.combine(briraLiaBrightnessRepository.brightnessFlow) { flag, value ->
                if (flag == true) value.toFloat() else null
            }.onStart {
                if (started) return@onStart
                started = true
            }
        return flowCompose1
    }

}
