/*
 * Builds one of several editor panel views, chosen by the numeric kind fixed at construction, and
 * acts as a three-argument function whose branches cast the arguments to a Context, a
 * LifecycleOwner and a LayoutInflater. Most branches follow one pattern: inflate a data-binding
 * layout with no parent, pull a view model or its dependencies out of first and second, bind it,
 * set the lifecycle owner and return the root view. Kind 18 also rebuilds a widget list store in
 * place, and kind 2 fills a container by asking AttributePanelFactory to attach panels
 * asynchronously. All casts are unchecked, so a kind paired with the wrong arguments throws
 * ClassCastException.
 */
package briralia


import androidx.databinding.DataBindingUtil
import briralia.CommonUtils.Companion.collectIn
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.R

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The meaning and type of first and second depend on kind; for example, kind 16 takes the flow
 * first and its factory second, while kind 27 takes them the other way round.
 */
class FlowViewFactory(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    // Builds the visibility attribute view (kind 28).
    constructor(
        attribute: VisibilityPanelFactory,
        itemFlow: Flow<*>,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        kind = 28,
        first = attribute,
        second = itemFlow,
    )

    /**
     * The branches never add the inflated view to a parent (null parent, attachToParent false), so
     * the caller must place the returned view in a hierarchy.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Fourteen kinds have their own branch (27, 26, 19, 18, 17, 16, 14, 13, 11, 9, 8, 6, 5,
        // 2); any other value, valid or not, falls through to the visibility branch at the end.
        return when (kind) {
            // The provider's view model is reused through the bound layout; it receives the item
            // flow before it is bound.
            27 -> {
                val presenter = first as TransparencyPanelFactory
                val uiState = second as Flow<*>
                val owner = p2 as androidx.lifecycle.LifecycleOwner
                val inflater = p3 as android.view.LayoutInflater

                val binding = DataBindingUtil.inflate<SeekBarBinding>(
                    inflater,
                    R.layout.transparency_layout_v2,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )

                // The view model is given the flow before it is bound, so the layout is bound to a
                // model that already has its flow.
                val viewModel = presenter.viewModelProvider.get() as AlphaRangeHolder
                viewModel.setItemFlow(uiState)
                binding.setViewModel(viewModel)
                // Without a lifecycle owner, data binding does not observe LiveData used in the
                // layout, so the view would not follow later changes.
                binding.setLifecycleOwner(owner)
                binding.root
            }
            26 -> {
                // In this branch first is the view model itself and second is its panel factory,
                // the reverse of the naming pattern used by other branches.
                val presenter = first as TextViewAttributeViewModel
                val uiState = second as TextAttributePanelFactory
                val owner = p2 as androidx.lifecycle.LifecycleOwner
                val inflater = p3 as android.view.LayoutInflater

                val binding = DataBindingUtil.inflate<BindingBase>(
                    inflater,
                    R.layout.text_view_attribute_layout,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )
                binding.setViewModel(presenter)
                binding.setLifecycleOwner(owner)

                // The same provider feeds the adapter and supplies the owner whose scope runs the
                // style load job below.
                val lifecycleOwnerProvider = uiState.lifecycleOwnerProvider
                val adapter = FontListAdapter(
                    lifecycleOwnerProvider,
                    presenter,
                    uiState.textStyleSource,
                )
                // The job runs in that owner's lifecycleScope, so it is cancelled when that
                // lifecycle is destroyed; this owner may differ from the one passed as p2.
                val viewLifecycleOwner = lifecycleOwnerProvider.get() as androidx.lifecycle.LifecycleOwner
                viewLifecycleOwner.lifecycleScope.launch(
                    block = TextStyleLoadJob(adapter, uiState, null) as suspend CoroutineScope.() -> Unit,
                )

                val context = binding.styleList.context
                // A horizontal, non-reversed list for the text styles.
                binding.styleList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.styleList.adapter = adapter

                binding.seekBar.setOnSeekBarChangeListener(
                    TextViewSeekBarListener(presenter),
                )
                // Clicks are handled by a dispatcher holding both the panel factory and the view
                // model.
                binding.actionView.setOnClickListener(
                    OnClickDispatcher(
                        4,
                        uiState,
                        presenter,
                    ),
                )

                // runBlocking holds the calling thread until the query returns its string. For
                // example, if it returns an empty string, the input dialog is shown for the
                // presenter; for any non-empty string, nothing extra happens and the view is
                // returned at once.
                val selectedKey = runBlocking(
                    block = AttributeValueQuery(7, presenter, null) as suspend CoroutineScope.() -> String,
                )
                val needInitUseCase = selectedKey.isEmpty()
                if (needInitUseCase) {
                    uiState.showTextInputDialog(presenter)
                }
                binding.root
            }
            19 -> {
                // The dependencies object supplies every input except the item flow, which arrives
                // as first.
                val viewObj1 = first as TrimmedItemFlow
                val viewObj2 = second as ItemViewDependencies
                val owner2 = p2 as androidx.lifecycle.LifecycleOwner
                val inflater = p3 as android.view.LayoutInflater

                val binding = DataBindingUtil.inflate<LayoutPunchHoleV3Binding>(
                    inflater,
                    R.layout.layout_punch_hole_v3,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )
                val viewModel = viewObj2.getColorValue
                val uiState = viewObj2.punchHoleResources
                // The converter provider's result is cast to UpSpecConverter; a provider returning
                // another type throws here.
                val engineState = viewObj2.uiSpecConverter.get() as UpSpecConverter

                // A new PunchHoleViewModel is built on every call, so two views from this factory
                // never share one.
                binding.setViewModel(PunchHoleViewModel(viewObj1, viewModel, uiState, engineState))
                binding.setLifecycleOwner(owner2)
                binding.root
            }
            18 -> {
                // The ref is shared with the caller, and the branch writes into it as a side
                // effect. After the call, the caller can reach the wrapper around the same layout
                // manager that the list uses.
                val gridRef = first as Ref.ObjectRef<Any?>
                val presenter = second as WidgetPanelDependencies
                val context = p1 as android.content.Context
                val inflater = p3 as android.view.LayoutInflater

                // A one-column grid.
                val gridLayoutManager = GridLayoutManager(context, 1)
                gridRef.element = LazyInvoker(gridLayoutManager, 14)

                val binding = DataBindingUtil.inflate<RecyclerBinding>(
                    inflater,
                    R.layout.widget_list_container,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )

                val adapter = presenter.widgetPanelListAdapter.get() as WidgetPanelListAdapter
                val store = adapter.widgetPanelManager

                // The store's list is cleared first, so calling this branch again rebuilds the
                // groups instead of appending duplicates.
                store.widgets.clear()
                // Only tiles that are WidgetInfo are wrapped; any other tile type is dropped here
                // and never appears in a group.
                val widgetList = adapter.tileHelper.tileFacade.getTiles()
                val alternateList = arrayListOf<WidgetTileWrap>()
                for (item in widgetList) {
                    if (item is WidgetInfo) {
                        alternateList.add(WidgetTileWrap(item))
                    }
                }

                // Widgets from one named package are excluded before both the id map and the
                // grouping are built.
                val filteredList = alternateList
                    .filter { it.packageName != "com.samsung.android.goodlock" }
                // associateBy keeps the last widget for a repeated id, so with duplicate ids the
                // later tile wins in widgetMap.
                val parsedMap = filteredList.associateBy { it.id }
                // widgetMap is replaced, not merged, so ids from an earlier call do not survive.
                store.widgetMap = parsedMap

                // Widget ids grouped by their package.
                val packageMap = filteredList
                    .groupBy { it.packageName }
                    .mapValues { (_, value) ->
                        value.map { it.id }
                    }

                // groupBy keeps packages in order of first appearance and ids in list order. For
                // example, tiles A (package p, id 1), B (q, 2) and C (p, 3) give p to [1, 3] and q
                // to [2], so p is handled first with id 1 as its representative.
                for ((packageName, widgetIndices) in packageMap) {
                    // The first id of each group chooses the representative widget; the two checks
                    // skip the package if that id or its widget is missing.
                    val primaryIndex = widgetIndices.getOrNull(0)
                    if (primaryIndex == null) continue
                    val primaryWidget = store.widgetMap[primaryIndex]
                    if (primaryWidget == null) continue

                    val widgetId = primaryWidget.id
                    // The tiles are fetched again, and the first WidgetInfo whose tileId equals
                    // the representative's id gives the preview image.
                    val widgetIcon = adapter.tileHelper.tileFacade.getTiles()
                        .firstOrNull { (it as? WidgetInfo)?.tileId == widgetId }
                        .let { it as? WidgetInfo }
                        ?.previewImage

                    // A package whose representative has no matching tile or no preview image gets
                    // no group item at all, even if other widgets in it have images.
                    if (widgetIcon == null) continue
                    // A group item carries the package name, all its ids, the representative's
                    // tile and the icon.
                    val addItem = WidgetGroupItem(
                        packageName,
                        widgetIndices,
                        primaryWidget.tile,
                        widgetIcon,
                    )
                    store.widgets.add(addItem)
                }

                // Sorting runs only when there are at least two groups.
                if (store.widgets.size > 1) {
                    store.widgets.sortWith(SortComparator(7))
                }

                // The whole list is refreshed because the store was rebuilt rather than changed
                // item by item.
                adapter.notifyDataSetChanged()
                binding.setItem(adapter)

                val list = binding.recyclerView
                // This is the same layout manager whose wrapper was stored in the ref above.
                list.layoutManager = gridLayoutManager

                val divider = BottomDividerDecoration()
                // The divider drawable is loaded with a null theme and set before the decoration
                // is added to the list.
                divider.divider = context.resources.getDrawable(R.drawable.item_divider, null)
                list.addItemDecoration(divider)

                binding.root
            }
            17 -> {
                // Same pattern as kind 27: the provider's view model receives the flow before it
                // is bound.
                val presenter = first as NotificationTypeAttributeFactory
                val uiState = second as Flow<*>
                val owner = p2 as androidx.lifecycle.LifecycleOwner
                val inflater = p3 as android.view.LayoutInflater

                val binding = DataBindingUtil.inflate<NotificationItemBinding>(
                    inflater,
                    R.layout.notification_type_attribute_layout,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )
                val viewModel = presenter.viewModelProvider.get() as NotificationTypeAttributeViewModel
                viewModel.setItemFlow(uiState)
                binding.setViewModel(viewModel)
                binding.setLifecycleOwner(owner)
                binding.root
            }
            16 -> {
                // Here the flow comes first and the factory second.
                val uiState = first as Flow<*>
                val presenter = second as NotificationCountAttributeFactory
                val owner = p2 as androidx.lifecycle.LifecycleOwner
                val inflater = p3 as android.view.LayoutInflater

                val binding = DataBindingUtil.inflate<SeekBarBindingBase>(
                    inflater,
                    R.layout.notification_count_attribute_layout_v3,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )
                // The flow is wrapped in a LiveData holder for the layout.
                val viewModel = FlowStateLiveData(uiState as Flow<Any?>)
                // runBlocking holds the thread until the query has read an ItemID from the flow;
                // that id and the presenter are then captured in the callback.
                val nullableOneOf = runBlocking(
                    block = ItemFlowQuery(uiState, null, 1) as suspend CoroutineScope.() -> ItemID,
                )
                // The transform is set before binding, so the layout is bound to a holder whose
                // transform is already set.
                viewModel.transform = SelectionCallback(9, presenter, nullableOneOf)
                binding.setViewModel(viewModel)
                binding.setLifecycleOwner(owner)
                binding.root
            }
            14 -> {
                val viewObj1 = first as TrimmedItemFlow
                // Permission, provider check, color, preloader and converter all come from the
                // content factory; only the item flow arrives as first.
                val viewObj2 = second as LockIconContentFactory
                val owner2 = p2 as androidx.lifecycle.LifecycleOwner
                val inflater = p3 as android.view.LayoutInflater

                val binding = DataBindingUtil.inflate<LayoutLockIconV3Binding>(
                    inflater,
                    R.layout.layout_lock_icon_v3,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )
                val requestPermission = viewObj2.requestUriPermission
                val isFileFromProvider = viewObj2.isFileFromBriraLiaFileProvider
                val viewModel = viewObj2.getColorValue
                // Both provider results are cast; a provider returning another type throws.
                val engine2 = viewObj2.lockIconResources.get() as LockIconPreloader
                val engineState = viewObj2.uiSpecConverter.get() as LazyBlockInvoker

                // A new holder is built per call from the flow and the five values pulled above.
                binding.setViewModel(
                    ItemLiveDataHolder(
                        viewObj1,
                        requestPermission,
                        isFileFromProvider,
                        viewModel,
                        engine2,
                        engineState,
                    )
                )
                binding.setLifecycleOwner(owner2)
                binding.root
            }
            13 -> {
                // Kind 13 also uses p1, as the Context for the grid.
                val viewObj1 = first as LockIconAttributePanelFactory
                val uiState = second as Flow<*>
                val context = p1 as android.content.Context
                val owner = p2 as androidx.lifecycle.LifecycleOwner
                val inflater = p3 as android.view.LayoutInflater

                val binding = DataBindingUtil.inflate<ListBinding>(
                    inflater,
                    R.layout.lockicon_attribute_layout,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )
                // The value read here is bound to the layout, and the value read again below is
                // given to the adapter.
                val viewModel = viewObj1.viewModel.value as LockIconAttributeViewModel
                binding.setViewModel(viewModel)

                val recyclerView = binding.recyclerView
                // A two-column grid.
                recyclerView.layoutManager = GridLayoutManager(context, 2)
                // The adapter's action holds the panel factory and the item flow, so item actions
                // can reach both.
                val adapter = LockIconAttributeAdapter(
                    viewObj1.viewModel.value as LockIconAttributeViewModel,
                    ActionFunction(
                        4,
                        viewObj1,
                        uiState,
                    ),
                )
                recyclerView.adapter = adapter
                binding.setLifecycleOwner(owner)
                binding.root
            }
            11 -> {
                // The help text view model is built from the flow, the color value, the help text
                // resources and the converter.
                val uiState = first as TrimmedItemFlow
                val viewObj2 = second as ItemPanelDependencies
                val owner = p2 as androidx.lifecycle.LifecycleOwner
                val inflater = p3 as android.view.LayoutInflater

                val binding = DataBindingUtil.inflate<TextViewShadowBindingBase>(
                    inflater,
                    R.layout.layout_help_text_v3,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )
                val viewModel = viewObj2.getColorValue
                // The resources provider's result is cast to PowerManagerFactory; another type
                // throws.
                val viewObj3 = viewObj2.helpTextResources.get() as PowerManagerFactory
                val engine2 = viewObj2.uiSpecConverter.get() as UpSpecConverter

                binding.setViewModel(ItemSpecViewModel(uiState, viewModel, viewObj3, engine2))
                binding.setLifecycleOwner(owner)
                binding.root
            }
            9 -> {
                // The fingerprint branch passes the flow, three values from the dependencies and
                // two provider results into one new view model.
                val uiState = first as TrimmedItemFlow
                val viewObj2 = second as FingerPrintDependencies
                val owner = p2 as androidx.lifecycle.LifecycleOwner
                val inflater = p3 as android.view.LayoutInflater

                val binding = DataBindingUtil.inflate<FingerPrintItemBinding>(
                    inflater,
                    R.layout.layout_fingerprint_v3,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )
                val viewModel = viewObj2.getColorValue
                val viewModel2 = viewObj2.isSupportCustomFingerPrint
                val viewModel3 = viewObj2.isFingerPrintEffectEnabled
                // Both provider results are cast; a provider returning another type throws.
                val third = viewObj2.uiSpecConverter.get() as LazyBlockInvoker
                val fourth = viewObj2.fingerPrintResources.get() as ContextHolder

                binding.setViewModel(
                    FingerPrintItemViewModel(
                        uiState,
                        viewModel,
                        viewModel2,
                        viewModel3,
                        third,
                        fourth,
                    )
                )
                binding.setLifecycleOwner(owner)
                // The layout's root; the binding's own root field is its animation view.
                binding.getRoot()
            }
            8 -> {
                // attributeLazy.value is read once for the layout and again for the adapter.
                val viewObj1 = first as FingerPrintEffectAttributeFactory
                val uiState = second as Flow<*>
                val owner = p2 as androidx.lifecycle.LifecycleOwner
                val inflater = p3 as android.view.LayoutInflater

                val binding = DataBindingUtil.inflate<RecyclerBindingBase>(
                    inflater,
                    R.layout.fingerprint_effect_attribute_layout,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )
                binding.setViewModel(viewObj1.attributeLazy.value as JsonFileListViewModel)

                val recyclerView = binding.recyclerView
                // The adapter gets the same view model plus a switch callback holding the factory
                // and the item flow.
                recyclerView.adapter = FingerprintAttributeAdapter(
                    viewObj1.attributeLazy.value as JsonFileListViewModel,
                    SwitchLambda(
                        20,
                        viewObj1,
                        uiState,
                    ),
                )
                binding.setLifecycleOwner(owner)
                binding.root
            }
            6 -> {
                // Same pattern as kind 27, with the shortcut position view model.
                val viewObj1 = first as ShortcutTypeAttributeFactory
                val uiState = second as Flow<*>
                val owner = p2 as androidx.lifecycle.LifecycleOwner
                val inflater = p3 as android.view.LayoutInflater

                val binding = DataBindingUtil.inflate<CustomShortcutPositionAttributeLayoutBinding>(
                    inflater,
                    R.layout.custom_shortcut_position_attribute_layout,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )
                val viewModel = viewObj1.viewModelProvider.get() as CustomShortcutPositionViewModel
                viewModel.setItemFlow(uiState)
                binding.setViewModel(viewModel)
                binding.setLifecycleOwner(owner)
                binding.root
            }
            5 -> {
                // Same pattern as kind 27, with the shortcut list view model.
                val viewObj1 = first as ShortcutTypeAttributeFactory2
                val uiState = second as Flow<*>
                val owner = p2 as androidx.lifecycle.LifecycleOwner
                val inflater = p3 as android.view.LayoutInflater

                val binding = DataBindingUtil.inflate<CustomShortcutListAttributeLayoutBinding>(
                    inflater,
                    R.layout.custom_shortcut_list_attribute_layout,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )
                val viewModel = viewObj1.viewModelProvider.get() as CustomShortcutViewModel
                viewModel.setItemFlow(uiState)
                binding.setViewModel(viewModel)
                binding.setLifecycleOwner(owner)
                binding.root
            }
            2 -> {
                // Kind 2 never uses p2; no lifecycle owner is set on this binding.
                val presenter = first as AttributePanelFactory
                val uiState = second as Flow<*>
                val inflater = p3 as android.view.LayoutInflater

                val binding = DataBindingUtil.inflate<CommonAttributesContainerBinding>(
                    inflater,
                    R.layout.common_attributes_container,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )
                // This container, not binding.root, is what the branch returns.
                val container = binding.attributesContainer

                // Nine panels are requested before the two conditional jobs start. Each call gets
                // the container, a group string, the flow and a source wrapping one factory from
                // the presenter.
                presenter.attachPanelAsync(container, "textview", uiState, HapticFeedbackSource(presenter.textViewAttributePanelFactory.get(), 10))
                presenter.attachPanelAsync(container, "contact_information", uiState, CommonAttributeFactory(presenter, uiState, 0))
                presenter.attachPanelAsync(container, "lockIcon", uiState, CommonAttributeFactory(presenter, uiState, 1))
                presenter.attachPanelAsync(container, "customShortcut", uiState, CommonAttributeFactory(presenter, uiState, 2))
                presenter.attachPanelAsync(container, "lockIcon", uiState, HapticFeedbackSource(presenter.lockIconAttributePanelFactory.get(), 5))
                presenter.attachPanelAsync(container, "notification", uiState, HapticFeedbackSource(presenter.notificationTypeAttributeFactory.get(), 7))
                presenter.attachPanelAsync(container, "customShortcut", uiState, HapticFeedbackSource(presenter.customShortcutListAttributeFactory.get(), 8))
                presenter.attachPanelAsync(container, "customShortcut", uiState, HapticFeedbackSource(presenter.customShortcutPositionAttributeFactory.get(), 2))
                presenter.attachPanelAsync(container, "sticker", uiState, HapticFeedbackSource(presenter.stickerAttributePanelFactory.get(), 9))

                // Conditional previews are driven by the item flow on the main dispatcher.
                val primaryFactory = HapticFeedbackSource(presenter.transparencyPanelFactory.get(), 0)
                // The first item decides which panels the container gets; each panel follows the flow.
                uiState.take(1).collectIn(
                    presenter.coroutineScope.get(),
                    Dispatchers.Main.immediate,
                    ConditionalAttributeJob(PrimaryAttributeCondition, container, primaryFactory, uiState, null),
                )
                // The second conditional job follows the same pattern as the first, with its own
                // condition and the color view model's source.
                val secondaryFactory = HapticFeedbackSource(presenter.colorAttributeViewModel.get(), 1)
                uiState.take(1).collectIn(
                    presenter.coroutineScope.get(),
                    Dispatchers.Main.immediate,
                    ConditionalAttributeJob(SecondaryAttributeCondition, container, secondaryFactory, uiState, null),
                )

                // These calls come after the two jobs start. Any previews added later by those
                // jobs therefore depend on how the jobs and attachPanelAsync place views in the
                // container.
                presenter.attachPanelAsync(container, "notification", uiState, HapticFeedbackSource(presenter.notificationCountAttributeFactory.get(), 6))
                // Five more panels are requested after the jobs start; the last two both wrap the
                // fingerprint factory's result.
                presenter.attachPanelAsync(container, "widget", uiState, HapticFeedbackSource(presenter.widgetConfigFactory.get(), 11))
                presenter.attachPanelAsync(container, "widget", uiState, HapticFeedbackSource(presenter.widgetCornerRadiusPanelFactory.get(), 12))
                presenter.attachPanelAsync(container, "fingerPrint", uiState, HapticFeedbackSource(presenter.fingerPrintAttributeFactory.get(), 4))
                presenter.attachPanelAsync(container, "fingerPrint", uiState, HapticFeedbackSource(presenter.fingerPrintAttributeFactory.get(), 3))

                // The container is returned at once; the asynchronous attaches and conditional
                // jobs may still add panels afterwards.
                container
            }
            else -> {
                // The branch for every kind not listed above; its view model receives the flow
                // before it is bound, as in kind 27.
                val presenter = first as VisibilityPanelFactory
                val uiState = second as Flow<*>
                val owner = p2 as androidx.lifecycle.LifecycleOwner
                val inflater = p3 as android.view.LayoutInflater

                val binding = DataBindingUtil.inflate<VisibilityLayoutV2Binding>(
                    inflater,
                    R.layout.visibility_layout_v2,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent(),
                )

                val viewModel = presenter.viewModelProvider.get() as VisibilityViewModel
                viewModel.setItemFlow(uiState)
                binding.setViewModel(viewModel)
                binding.setLifecycleOwner(owner)
                binding.root
            }
        }
    }
}
