/*
 * String keys that name module fields such as row and width, plus INVALID as -1.
 */
package com.samsung.android.clockpack.plugins.clock.module

const val MODULE_ID = "id"
const val MODULE_ROW = "row"
const val MODULE_COLUMN = "column"
const val MODULE_WIDTH = "width"
const val MODULE_HEIGHT = "height"
const val MODULE_TYPE = "type"
const val MODULE_URI = "uri"
const val INVALID = -1
