/*
 * Marker subtype of HasColor; it adds no members beyond color and copyAsColor.
 */
package com.samsung.systemui.briralia.domain.entity.color

interface HasGradientColor : HasColor
