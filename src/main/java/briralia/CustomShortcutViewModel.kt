package briralia

import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class CustomShortcutViewModel(
    getRootSize: GetRootSize,
    getColorValue: GetColorValue,
    private val customShortcutResourceManager: DrawableFactory,
    private val converter: UpSpecConverter,
    private val startAppShortcutListActivity: RemoteDataAccessor,
) : BaseViewModel() {

    // ── shortcut items derived from the base state flow
    private val shortcuts = ShiftedFlow(flowState, 18)

    // ── expose as LiveData, dropping consecutive duplicates
    val shortcutsLive = ShiftedFlow(flowState, 19).distinctUntilChanged().asLiveData()

    /**
     * The resources are created on first access, not when the view model is built.
     */
    private val shortcutResourcesProvider = lazy(
        SwitchedSupplier(this, 16)
    )

    // ── colour values for the shortcuts
    private val themeColorFlow = ShiftedFlow(
        GetColorValue.environmentRepository(
            getColorValue,
            ShortcutFlowTransform(shortcuts, this, _INDEX = 0)
        ),
        20
    )

    /**
     * LiveData is active only while it has observers, so the theme colour flow is collected only
     * then.
     */
    val themeColor = themeColorFlow.asLiveData()

    // ── root size from the layout
    private val rootSizeFlow = getRootSize()

    // ── column count from the shortcuts, their layout and the root size
    private val columnCount = combine(
        MappedFlow(shortcuts, 3),
        ShortcutFlowTransform(shortcuts, this, _INDEX = 1),
        rootSizeFlow,
        ColumnCountLambda(this, null)
    )

    // column count held as state, 6 until the first value arrives
    val _columnCount = eagerStateIn(columnCount, 6)

    // ── spans from the shortcuts and the column count
    private val span = combine(
        shortcuts,
        columnCount,
        ListPaddingSuspendLambda(3, 2, null)
    )

    /**
     * Holds the latest span list and stays empty until span first emits.
     */
    private val spanCache = eagerStateIn(span, emptyList<Boolean>())

    // ── final list for the UI
    private val shortcutList = combine(
        span,
        columnCount,
        themeColorFlow,
        ShortcutCombineLambda(this, null)
    )

    // expose to views
    val shortcutListLive = shortcutList.asLiveData()
}
