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
    val getMaxItemIndex: GetMaxItemIndex,
    val getMaxZOrder: GetMaxZOrder,
    val isAvailableAppendItem: IsAvailableAppendItem,
    val pluginDialogManager: PluginDialogManager,
    val clientRequesterHolder: ClientRequesterHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TagProvider {

    override val logTag: String = "WidgetPanelListAdapter"

    lateinit var recyclerView: RecyclerView
    lateinit var linearLayoutManager: PanelLayoutManager

    override fun getItemCount(): Int {
        return widgetPanelManager.widgets.size
    }

    /**
     * Item view type is the item's resId; items that are not IdHolder, or positions out of range,
     * give -1 and fall to the empty view holder.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = -1
        // A non-null item that is not an IdHolder throws ClassCastException here rather than
        // falling back to -1.
        val viewModel = widgetPanelManager.widgets.getOrNull(position) as IdHolder?
        val type = viewModel?.resId

        if (type != null) {
            viewType = type
        }

        return viewType
    }

    /**
     * recyclerView and linearLayoutManager are lateinit and only set here, so reading them before
     * attachment throws.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        linearLayoutManager = PanelLayoutManager(recyclerView.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        BriraLiaUtils.logDebug(this, "onBindViewHolder")
        // Positions past the end of widgets bind nothing, leaving the holder's previous content.
        val item = widgetPanelManager.widgets.getOrNull(position) ?: return
        when (holder) {
            is BindingViewHolder -> {
                val content = item as? WidgetContent ?: return
                val viewModel = holder.binding.viewModel
                if (viewModel != null) {
                    viewModel.setMutableState(content)
                }
            }
            is ChildItemViewHolder -> {
                val binding = holder.binding
                when (item) {
                    is ItemStyle -> {
                        // Old tile views are cleared first so a recycled holder never shows two
                        // tiles; if no TileContentWrap matches, the container stays empty.
                        binding.container?.removeAllViews()
                        val tileContentWrap =
                            widgetPanelManager.widgetMap.get(item.tileIndex) as TileContentWrap?
                        if (tileContentWrap != null) {
                            // The item is stored in the view model so a later click can read it in
                            // onChildItemClick.
                            binding.viewModel?.state?.value = item
                            val id = tileContentWrap.id
                            val container = binding.container
                            // Binds the first tile content whose tileId matches; with no match
                            // nothing is bound.
                            tileHelper.tileFacade.tileContents().firstNotNullOfOrNull {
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
                val onClick: (WidgetPanelParentItemBinding) -> Unit = { onParentItemClick(it) }
                val binding = WidgetPanelParentItemBinding.inflate(layoutInflater)
                binding.setLifecycleOwner(widgetPanelViewFactory.lifecycleOwner)
                binding.viewModel = SearchViewModel()
                val viewHolder = BindingViewHolder(binding)
                binding.container.setOnClickListener { onClick(binding) }
                viewHolder
            }
            1 -> {
                val onClick: (WidgetPanelChildItemBinding) -> Unit = { onChildItemClick(it) }
                val binding =
                    WidgetPanelChildItemBinding.inflate(layoutInflater)
                binding.setLifecycleOwner(widgetPanelViewFactory.lifecycleOwner)
                binding.parentData = widgetPanelViewFactory.widgetPanelViewModelProvider.get()
                binding.viewModel = ChildItemViewModel()
                val viewHolder = ChildItemViewHolder(binding)
                binding.clickView.setOnClickListener { onClick(binding) }
                viewHolder
            }
            else -> {
                val context = parent.context
                EmptyViewHolder(View(context))
            }
        }
        return holder
    }

    private fun onParentItemClick(binding: WidgetPanelParentItemBinding) {
        pluginDialogManager.showAlertDialog(binding.root.context)
    }

    private fun onChildItemClick(binding: WidgetPanelChildItemBinding) {
        // Clicks before any bind, or with the view limit reached, add nothing; index and z-order
        // are read at click time.
        val item = binding.viewModel?.state?.value ?: return
        if (!isAvailableAppendItem()) {
            return
        }
        addNewWidgetItem(item, getMaxItemIndex(), getMaxZOrder())
    }
}
