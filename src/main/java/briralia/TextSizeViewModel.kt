/*
 * Adapts the editor item view model for text size. Primary items are the base primary items mapped
 * through TextMaterialDispatchFunction(15), built on first read and then cached by lazy. Secondary
 * items are a float LiveData that starts at 10 dp converted to pixels with the context's display
 * metrics.
 */
package briralia

import android.content.Context
import android.util.TypedValue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue

import kotlinx.coroutines.flow.Flow

class TextSizeViewModel(
    context: Context,
    flow: TrimmedItemFlow,
    getColorValue: GetColorValue,
    getBrightness: Flow<*>,
    uiSpecConverter: UiSpecConverter,
    getFont: GetFont,
    componentProcess: ComponentProcess
) : EditorItemViewModel(flow, getColorValue, getBrightness, uiSpecConverter, getFont, componentProcess) {
    /**
     * super.primaryItems reads the base getter, not the override below, so building the mapping
     * does not recurse into this lazy value.
     */
    @Suppress("UNCHECKED_CAST")
    val lazyPrimaryItems: Lazy<Any?> = lazy { (super.primaryItems as LiveData<Any?>).map(TextMaterialDispatchFunction(15)) }

    /**
     * The start value scales by display density. For example, a density of 3.0 gives 30f.
     */
    val _textSizeLiveData: MutableLiveData<Float> = MutableLiveData(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10.0f, context.resources.displayMetrics
        )
    )

    override val primaryItems: LiveData<*>
        get() {
            return lazyPrimaryItems.value as LiveData<*>
        }

    override val secondaryItems: LiveData<*>
        get() {
            return _textSizeLiveData
        }
}
