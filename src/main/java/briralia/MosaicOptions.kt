/*
 * Options for the mosaic unlock animation: a block size level that defaults to MEDIUM, reported
 * with the MOSAIC type value.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

data class MosaicOptions(
    val intensity: BlockSizeLevel = BlockSizeLevel.MEDIUM
) : AnimationOptions {
    override val type = UnlockAnimationType.MOSAIC.value
}
