/*
 * Shows a list of system fonts in which each row's label is drawn in its own font, and the row's
 * item view model receives the font's package and file name. A null entry stands for the default
 * font: it clears the typeface and the item value and shows the default text. Each created row
 * gets an item view model from the provider, together with the shared attribute view model and a
 * lifecycle owner.
 */
package briralia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.system.PersistedFont
import com.samsung.systemui.briralia.domain.entity.system.SystemFont
import javax.inject.Provider

internal class FontListAdapter(
    private val lifecycleOwner: Provider<*>,
    private val viewModel: TextViewAttributeViewModel,
    private val typefaceViewModel: ComplicationRepository<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows read this list when they bind, and assigning it does not notify the adapter.
     */
    var fonts: List<SystemFont?> = emptyList()

    override fun getItemCount(): Int {
        return fonts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder.
        val fontHolder = holder as ItemViewHolder5
        val element: SystemFont? = fonts[position]
        val itemViewModel = fontHolder.itemViewModel
        var systemFont: SystemFont
        var viewDataBinding: ViewBindingBase = fontHolder.binding
        if (element == null) {
            viewDataBinding.labelView.typeface = null
            itemViewModel.liveData.value = null
            var text = viewDataBinding.labelView
            text.text = text.context.getString(R.string.text_default)
            return
        }
        systemFont = element
        viewDataBinding.labelView.typeface = systemFont.typeface
        itemViewModel.liveData.value = PersistedFont(
            systemFont.packageName,
            systemFont.fileName
        )
        val text = viewDataBinding.labelView
        text.text = text.context.getString(R.string.text_example)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each row takes its instance from get(), and the cast throws if get() returns another
        // type.
        val itemViewModel = typefaceViewModel.get() as LiveDataViewModel
        val from = LayoutInflater.from(parent.context)
        val binding: ViewBindingBase = DataBindingUtil.inflate(
            from,
            R.layout.font_selection_item,
            parent,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        binding.setViewModel(viewModel)
        binding.setDataModel(itemViewModel)
        // A lifecycle owner lets the row's LiveData bindings update while that owner is active.
        binding.setLifecycleOwner(lifecycleOwner.get() as LifecycleOwner)
        return ItemViewHolder5(binding, itemViewModel)
    }
}
