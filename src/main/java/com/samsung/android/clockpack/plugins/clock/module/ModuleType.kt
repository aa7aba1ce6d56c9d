/*
 * Integer codes for module kinds: widget, shortcut, photo or invalid.
 */
package com.samsung.android.clockpack.plugins.clock.module

const val TYPE_WIDGET = 0
const val TYPE_SHORTCUT = 1
const val TYPE_PHOTO = 2
const val TYPE_INVALID = -1
