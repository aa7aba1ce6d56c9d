package com.samsung.android.sdk.lockeditor.support

//region PluginConsts
// Item Type
const val TYPE_STICKER = "sticker"
/**
 * These item type strings are compared as exact values, so renaming one changes which items match
 * it.
 */
const val TYPE_TEXTVIEW = "textview"
const val TYPE_WIDGET = "widget"
//endregion
