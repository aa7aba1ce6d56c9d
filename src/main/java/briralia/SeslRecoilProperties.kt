/*
 * Bundles a scale ratio and a content draw strategy as one immutable value.
 */
package briralia

internal data class SeslRecoilProperties(val scaleRatio: Float, val drawStrategy: ContentDrawStrategy)
