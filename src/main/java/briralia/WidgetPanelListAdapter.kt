/*
 * Shows widgetPanelManager.widgets, one mutable list that mixes group rows (WidgetContent) and
 * tile rows (ItemStyle), and picks each row's layout from the entry's resId. Clicking a group
 * inserts or removes its tile rows right after it in that list, notifies the changed range and
 * smooth-scrolls to the group. Clicking a tile row adds it as a new widget when the limit allows,
 * then hides the panel and dismisses the dialog. Click handlers read their data from the binding's
 * view model, which onBindViewHolder fills, rather than from an adapter position. Scrolling needs
 * onAttachedToRecyclerView to have run first.
 */
package briralia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.samsung.systemui.briralia.domain.entity.TileContentWrap

class WidgetPanelListAdapter(
    val widgetPanelViewFactory: WidgetPanelViewModelHolder,
    val widgetPanelManager: WidgetPanelManager,
    val tileHelper: TileListeningController,
    val addNewWidgetItem: AddNewWidgetItemFactory,
    val getMaxItemIndex: ItemIndexLookup,
    val getMaxZOrder: ItemZOrderResolver,
    val isAvailableAppendItem: ItemLimitChecker,
    val pluginDialogManager: AlertDialogController,
    val clientRequesterHolder: ClientRequesterHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TagProvider {

    override val tag: String = "WidgetPanelListAdapter"

    /**
     * Set only in onAttachedToRecyclerView; onParentItemClick checks isInitialized before
     * scrolling.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var linearLayoutManager: PanelLayoutManager

    override fun getItemCount(): Int {
        return widgetPanelManager.widgets.size
    }

    /**
     * An out-of-range position or a null resId gives -1, which onCreateViewHolder turns into an
     * empty View. The cast is unchecked, so an entry that is not an IdHolder throws
     * ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = -1
        val viewModel = widgetPanelManager.widgets.getOrNull(position) as IdHolder?
        val type = viewModel?.resId

        if (type != null) {
            viewType = type
        }

        return viewType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        linearLayoutManager = PanelLayoutManager(recyclerView.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        BriraLiaUtils.logDebug(this, "onBindViewHolder")
        val item = widgetPanelManager.widgets.getOrNull(position) ?: return
        when (holder) {
            is BindingViewHolder -> {
                // The group is stored in the view model's mutableState, and onParentItemClick
                // reads it back from there on click.
                val content = item as? WidgetContent ?: return
                val viewModel = holder.binding.viewModel
                if (viewModel != null) {
                    viewModel.mutableState.value = content
                }
            }
            is ChildItemViewHolder -> {
                val binding = holder.binding
                when (item) {
                    is ItemStyle -> {
                        // Cleared first because a recycled holder may still hold the views of an
                        // earlier tile.
                        binding.container?.removeAllViews()
                        // Without a TileContentWrap for the widgetId, the row stays empty and its
                        // state is left unchanged.
                        val tileContentWrap =
                            widgetPanelManager.widgetMap.get(item.widgetId) as TileContentWrap?
                        if (tileContentWrap != null) {
                            binding.viewModel?.state?.value = item
                            val id = tileContentWrap.id
                            val container = binding.container
                            // Only the first TileContent whose tileId matches is bound into the
                            // container; with no match, nothing is bound.
                            tileHelper.tileFacade.getTiles().firstNotNullOfOrNull {
                                if (it is TileContent && it.tileId == id) it else null
                            }?.bindContent(2, container)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        BriraLiaUtils.logDebug(this, "onCreateViewHolder")
        val layoutInflater = LayoutInflater.from(parent.context)
        // View type 0 is a parent item, 1 a child item, anything else an empty view.
        val holder: RecyclerView.ViewHolder = when (viewType) {
            0 -> {
                // Handlers get the binding rather than a position, because rows move as groups
                // expand and collapse.
                val onClick: (WidgetPanelParentItemBinding) -> Unit = { onParentItemClick(it) }
                val binding = WidgetPanelParentItemBinding.inflate(layoutInflater)
                binding.setLifecycleOwner(widgetPanelViewFactory.lifecycleOwner)
                binding.setViewModel(SearchViewModel())
                val viewHolder = BindingViewHolder(binding)
                binding.container.setOnClickListener { onClick(binding) }
                viewHolder
            }
            1 -> {
                val onClick: (WidgetPanelChildItemBinding) -> Unit = { onChildItemClick(it) }
                val binding =
                    WidgetPanelChildItemBinding.inflate(layoutInflater)
                binding.setLifecycleOwner(widgetPanelViewFactory.lifecycleOwner)
                binding.setSelectionModel(widgetPanelViewFactory.widgetPanelViewModelProvider.get() as WidgetPanelParentData)
                binding.viewModel = ChildItemViewModel()
                val viewHolder = ChildItemViewHolder(binding)
                binding.container.setOnClickListener { onClick(binding) }
                viewHolder
            }
            else -> {
                val context = parent.context
                EmptyViewHolder(View(context))
            }
        }
        return holder
    }

    /**
     * Opens the group's widgets below it (one child item per stored tile, its corners by its place
     * in the group), or closes them when they are shown, and scrolls the group to the top.
     */
    private fun onParentItemClick(binding: WidgetPanelParentItemBinding) {
        val content = binding.viewModel?.mutableState?.value as? WidgetContent ?: return
        val widgets = widgetPanelManager.widgets
        // The index is looked up on each click, because expanding or collapsing other groups
        // shifts positions.
        val position = widgets.indexOf(content)
        if (position < 0) return
        // A group counts as expanded when an ItemStyle directly follows it. For [A, s1, s2, B]
        // with A clicked, position 0 gives count 2, index 1 is removed twice, and range (1, 2) is
        // notified.
        val removal = widgets.getOrNull(position + 1) is ItemStyle
        val count: Int
        if (removal) {
            count = widgets.drop(position + 1).takeWhile { it is ItemStyle }.size
            repeat(count) { widgets.removeAt(position + 1) }
            notifyItemRangeRemoved(position + 1, count)
        } else {
            // Ids missing from widgetMap are skipped, so corners follow the tiles actually found.
            // Three tiles give TOP_ONLY, NONE, BOTTOM_ONLY; one gives ALL; none inserts nothing.
            val tiles = content.ids.mapNotNull { widgetPanelManager.widgetMap[it] }
            val children = tiles.mapIndexed { i, tile ->
                val corner = when {
                    tiles.size == 1 -> CornerType.ALL
                    i == 0 -> CornerType.TOP_ONLY
                    i == tiles.size - 1 -> CornerType.BOTTOM_ONLY
                    else -> CornerType.NONE
                }
                ItemStyle(tile.id, tile.description, corner)
            }
            count = children.size
            widgets.addAll(position + 1, children)
            notifyItemRangeInserted(position + 1, count)
        }
        if (::recyclerView.isInitialized) {
            linearLayoutManager.targetPosition = position
            recyclerView.layoutManager?.startSmoothScroll(linearLayoutManager)
        } else {
            BriraLiaUtils.logWarning(tag, "Widget add recyclerView not initialized")
        }
    }

    private fun onChildItemClick(binding: WidgetPanelChildItemBinding) {
        val item = binding.viewModel?.state?.value ?: return
        // When the limit check fails, nothing is added and the panel and dialog stay open.
        if (!ItemLimitChecker.isWithinLimit(isAvailableAppendItem, "widget")) {
            return
        }
        // The new widget gets the current maximum index for the widget type and the maximum z
        // order, as resolved by those two helpers.
        addNewWidgetItem(item, getMaxItemIndex.maxIndexForType("widget"), getMaxZOrder.resolveZOrder())
        // The editor's panel and the widget dialog close once the widget is added.
        clientRequesterHolder.runWithClient({ it.hidePanel() }, false)
        pluginDialogManager.dialog?.dismiss()
    }
}

/** The name the widget list dialog (FlowViewFactory 18) gives this adapter. */
typealias WidgetListAdapter = WidgetPanelListAdapter
