package briralia

import android.graphics.Bitmap

/** The lock icon drawn by the unlock animation screen, kept until the screen is destroyed. */
var cachedIconBitmap: Bitmap? = null

/** The lock screen preview the unlock animation plays over. */
var previewBitmap: Bitmap? = null

/** Whether previewBitmap holds a finished preview. */
var previewReady: Boolean = false
