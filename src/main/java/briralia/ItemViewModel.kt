/*
 * Turns one item flow into observable fields for a view. Most fields read the item through
 * ItemFieldFlow with their own number, drop repeated values and become LiveData. Bounds and size
 * first combine a root size flow with the item and pass the result through ConvertedFlow with this
 * model. Only size is a StateFlow, and it is started eagerly in the model's own scope.
 */
package briralia

import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ItemViewModel(
    val item: TrimmedItemFlow,
    val converter: UpSpecConverter,
    rootSize: StateFlow<*>,
    isAvailableItemStateFlow: Flow<*>,
    brightness: SharedFlow<*>,
    edgeToEdge: Flow<*>?,
) : CoroutineViewModel() {

    init {
        // The LiveData built here is not kept.
        ItemFieldFlow(item, 5).asLiveData()
    }

    val itemBounds: LiveData<*> = ConvertedFlow(
        combine(RootSizeFlow(rootSize, 20), item, RootSizeItemCombiner(3, 1, null)),
        this,
        0
    )
        .distinctUntilChanged()
        .asLiveData()

    /**
     * The LiveData is built on first read, so it exists only if asked for, and it stays null when
     * no edge-to-edge flow was given.
     */
    private val _edgeToEdge: Lazy<LiveData<*>?> = lazy { edgeToEdge?.asLiveData() }
    val edgeToEdge: LiveData<*>? get() = _edgeToEdge.value

    /**
     * Collection starts as the model is built, and readers see Size(-2, -2) until the first
     * converted value arrives.
     */
    val size: StateFlow<*> = eagerStateIn(
        this,
        ConvertedFlow(combine(RootSizeFlow(rootSize, 21), item, RootSizeItemCombiner(3, 0, null)), this, 1),
        Size(-2, -2)
    )

    val title: LiveData<*> = ItemFieldFlow(item, 6).distinctUntilChanged().asLiveData()

    val subtitle: LiveData<*> = ItemFieldFlow(item, 7).distinctUntilChanged().asLiveData()

    val icon: LiveData<*> = ItemFieldFlow(item, 8).distinctUntilChanged().asLiveData()

    /**
     * Emits once both availability and brightness have emitted, then again whenever either of them
     * emits.
     */
    val state: LiveData<*> = combine(isAvailableItemStateFlow, brightness, StateMappingLambda(3, 2, null) as suspend (Any?, Any?) -> Any?)
        .distinctUntilChanged()
        .asLiveData()

    val brightness: LiveData<*> = ItemFieldFlow(item, 9).distinctUntilChanged().asLiveData()

    val cornerRadius: LiveData<*> = ItemFieldFlow(item, 10).distinctUntilChanged().asLiveData()

    val brightColor: LiveData<*> = ItemFieldFlow(item, 11).distinctUntilChanged().asLiveData()

    val itemContent: LiveData<*> = ConvertedFlow(item, this, 16).distinctUntilChanged().asLiveData()
}
