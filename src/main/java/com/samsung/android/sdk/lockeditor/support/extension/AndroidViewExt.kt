/*
 * Maps true to View.VISIBLE and false to GONE, which also frees the view's layout space.
 */
package com.samsung.android.sdk.lockeditor.support.extension

import android.view.View

internal val Boolean.visibility: Int
  internal inline get() = if (this) View.VISIBLE else View.GONE
