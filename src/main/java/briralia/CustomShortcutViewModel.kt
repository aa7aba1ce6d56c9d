package briralia

import android.graphics.drawable.Drawable
import android.util.SizeF
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class CustomShortcutViewModel(
    getRootSize: GetRootSize,
    getColorValue: GetColorValue,
    val customShortcutResourceManager: BooleanResultHolder,
    val converter: UpSpecConverter,
    val startAppShortcutListActivity: RemoteDataAccessor,
    updateItem: ItemCacheUpdater,
) : BaseViewModel() {

    init {
        helper = updateItem
    }

    // ── shortcut items derived from the base state flow
    private val shortcuts = ShiftedFlow(flowState, 18) as Flow<CustomShortcutItem>

    // ── expose as LiveData, dropping consecutive duplicates
    val shortcutsLive = (ShiftedFlow(flowState, 19) as Flow<Boolean>).distinctUntilChanged().asLiveData()

    /**
     * The resources are created on first access, not when the view model is built.
     */
    private val shortcutResourcesProvider = lazy(
        SwitchedSupplier(this, 16)
    )
    val shortcutResources: BooleanResultHolder get() = shortcutResourcesProvider.value as BooleanResultHolder

    // ── colour values for the shortcuts
    private val themeColorFlow = ShiftedFlow(
        getColorValue.contentColorFlow(
            ShortcutFlowTransform(shortcuts, this, _INDEX = 0) as Flow<Float>
        ),
        20
    ) as Flow<Boolean>

    /**
     * LiveData is active only while it has observers, so the theme colour flow is collected only
     * then.
     */
    val themeColor = themeColorFlow.asLiveData()

    // ── root size from the layout
    private val rootSizeFlow = getRootSize()

    // ── column count from the shortcuts, their layout and the root size
    private val columnCount = combine(
        shortcuts.map { it.position },
        ShortcutFlowTransform(shortcuts, this, _INDEX = 1) as Flow<Int>,
        rootSizeFlow,
        ColumnCountLambda(this)
    )

    // column count held as state, 6 until the first value arrives
    val _columnCount = eagerStateIn(columnCount, 6)

    // ── spans from the shortcuts and the column count
    private val span = combine(
        shortcuts,
        columnCount,
        ListPaddingSuspendLambda(3, 2, null) as suspend (CustomShortcutItem, Int) -> List<String>
    )

    /**
     * Holds the latest span list and stays empty until span first emits.
     */
    val spanCache = eagerStateIn(span, emptyList<String>())

    // ── final list for the UI
    private val shortcutList = combine(
        span,
        columnCount,
        themeColorFlow,
        ShortcutDrawableLoader(this)
    )

    // expose to views
    val shortcutListLive = shortcutList.asLiveData()
}
