/*
 * Dimension that also reports its axis through Direction.
 */
package com.samsung.android.sdk.aodservice.entities.dimen

interface DirectionDimension : Dimension, Direction
