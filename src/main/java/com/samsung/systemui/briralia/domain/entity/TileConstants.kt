/*
 * Declares two compile-time appwidget host owner ids as top-level integer constants.
 */
package com.samsung.systemui.briralia.domain.entity

const val SYSTEM_UI_APPWIDGET_HOST_ID_OWNER = 2184
const val DRESS_ROOM_APPWIDGET_HOST_ID_OWNER = 2457
