/*
 * Plain FrameLayout subclass with no added behavior; it declares only the constructors that
 * inflation uses.
 */
package com.samsung.systemui.briralia.presentation.view.item.customshortcut

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
internal class CustomShortcutContainer @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr)
