/*
 * Turns one trimmed item flow into several LiveData streams for an editor item, each picking a
 * property by index through ItemPropertyFlow. Color combines the clock color source with the
 * item's color property. Brightness is shared so late subscribers get the last value. Most streams
 * drop repeats, either on the flow before conversion or on the LiveData after it.
 */
package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn

open class EditorItemViewModel(
    flow: TrimmedItemFlow,
    getColorValue: GetColorValue,
    getBrightness: Flow<*>,
    val uiSpecConverter: UpSpecConverter,
    val getFont: GetFont,
    process: ComponentProcess
) : BaseViewModel() {

    private val itemFlow = TrimmedItemMapping(flow, 14)

    /**
     * Empty outside the editor process.
     */
    val editorMarker = if (process.isEditor) "✍️" else ""

    private val colorSource = ClockColorObserver(itemFlow, uiSpecConverter, 13)

    open val primaryItems: LiveData<*> = ItemPropertyFlow(itemFlow, 1).asLiveData()

    open val secondaryItems: LiveData<*> = ItemPropertyFlow(itemFlow, 2).asLiveData()
    val distinctItems =
        ConvertedItemFlow(ItemPropertyFlow(itemFlow, 3).distinctUntilChanged(), this, 1).asLiveData()
    /**
     * replay 1 hands the latest brightness to each new collector. WhileSubscribed keeps one
     * upstream collection only while someone listens.
     */
    val sharedBrightness = MappedValueFlow(getBrightness, 2)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    @Suppress("UNCHECKED_CAST")
    val colorItems = getColorValue.colorValueFlow(colorSource as Flow<Float>, ItemPropertyFlow(itemFlow, 4) as Flow<Color>).asLiveData()
        .distinctUntilChanged()
    val titleItems = ItemPropertyFlow(itemFlow, 5).asLiveData()
        .distinctUntilChanged()
    val brightnessItems = sharedBrightness.asLiveData()
        .distinctUntilChanged()
    /**
     * Reads getBrightness directly rather than sharedBrightness, so it runs its own upstream
     * collection.
     */
    val fontItems = MappedValueFlow(getBrightness, 3).asLiveData()

    /**
     * Uses the same color source as colorItems, but through contentColorFlow and then
     * ConvertedItemFlow.
     */
    val filteredItems =
        @Suppress("UNCHECKED_CAST")
        ConvertedItemFlow(getColorValue.contentColorFlow(colorSource as Flow<Float>), this, 0).asLiveData()

    val editorItems =
        ItemPropertyFlow(itemFlow, 0).distinctUntilChanged().asLiveData()

}
