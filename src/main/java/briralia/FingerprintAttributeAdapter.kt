/*
 * Backs a RecyclerView with one row per entry in the view model's jsonFileNameList. Rows come from
 * vhFactory and must be ViewModelViewHolder instances.
 */
package briralia

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class FingerprintAttributeAdapter(
    private val fingerPrintAttributeViewModel: JsonFileListViewModel,
    private val vhFactory: SwitchLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = fingerPrintAttributeViewModel.jsonFileNameList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val attributeHolder = holder as ViewModelViewHolder
        // Binding only writes the row position into the holder's own selectedIndexState. The file
        // name itself is not read here.
        val state = attributeHolder.viewModel.selectedIndexState
        state.value = pos
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return vhFactory.invoke(parent) as ViewModelViewHolder
    }
}
