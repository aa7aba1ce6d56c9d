/*
 * Binds one widget panel child: a title, a corner-shaped root background and a selected-state
 * background, driven by a ChildItemViewModel and the parent's WidgetPanelParentData. Setters and
 * StateFlow callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates just the views whose inputs
 * changed. Each StateFlow it reads is re-registered under a local field id, which onFieldChange
 * maps back to a dirty bit. Root clicks reach onViewChanged, which toggles the parent's selected
 * tile.
 */
package briralia

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.presentation.view.item.widget.WidgetPanelView
import kotlinx.coroutines.flow.StateFlow

public class WidgetPanelChildItemBinding2 private constructor(component: DataBindingComponent?,
        view: View, bindings: Array<Any?>) : WidgetPanelChildItemBinding(component, view,
        bindings[3] as WidgetPanelView, bindings[2] as FrameLayout), ViewUpdateCallback {
  public val _rootView: FrameLayout

  public val titleView: TextView

  public val clickListener: ClickListener

  /**
   * Bits: 0x1 parent selectedTile, 0x2 cornerType, 0x4 title, 0x8 selectedTileId, 0x10 new view
   * model, 0x20 new selection model, 0x40 full invalidation. The field starts at -1 until init
   * calls invalidateAll.
   */
  public var mDirtyFlags: Long = -1

  public constructor(view: View, component: DataBindingComponent?) : this(component, view,
      ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds))

  /**
   * invalidateAll runs last, after every view field is assigned, so the first executeBindings sees
   * 0x40 and attaches the click listener.
   */
  init {
    this.selectedBackground.setTag(null)
    this._rootView = bindings[0] as FrameLayout
    this._rootView.setTag(null)
    this.titleView = bindings[1] as TextView
    this.titleView.setTag(null)
    setRootTag(view)
    // listeners
    this.clickListener = ClickListener(this, 1)
    invalidateAll()
  }

  /**
   * Needs both models and a non-null tile id flow. A parent selection equal to this child's id is
   * cleared to null, otherwise it is replaced: selected 3 with tile 3 gives null, and selected 5
   * with tile 3 gives 3. The index and view arguments are not read.
   */
  public override fun onViewChanged(index: Int, view: View) {
    val l = mParentData
    val vm = mChildViewModel
    if (l != null && vm != null) {
      val tileID = vm.selectedTileId
      if (tileID != null) {
        val flow = tileID.value as Int
        BriraLiaUtils.logInfoFor(l, "setSelectedTileId: $flow")
        val selectTile = l.selectedTile
        val flowSelected = selectTile.value as Int?
        if (flowSelected != null && flowSelected == flow) {
          selectTile.value = null
        } else {
          selectTile.value = flow
        }
      }
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun invalidateAll(): Unit {
    synchronized(this) {
      // This assignment overwrites the flags instead of ORing into them. That is enough because
      // every mask tested in executeBindings includes 0x40.
      mDirtyFlags = 0x40
    }
    requestRebind()
  }

  public override fun onFieldChange(
  localFieldId: Int,
  __self: Any?,
  fieldId: Int
  ): Boolean {
    // Local ids match the updateStateFlowRegistration calls: 0 parent selectedTile, 1 cornerType,
    // 2 title, 3 selectedTileId. Unknown ids report no change.
    when (localFieldId) {
      0 -> {
        return onChangeSelectionModelSelectedId(`__self` as StateFlow<*>, fieldId)
      }
      1 -> {
        return onChangeViewModelCornerType(`__self` as StateFlow<*>, fieldId)
      }
      2 -> {
        return onChangeViewModelTitle(`__self` as StateFlow<*>, fieldId)
      }
      3 -> {
        return onChangeViewModelSelectedTileId(`__self` as StateFlow<*>, fieldId)
      }
    }
    return false
  }

  private fun onChangeSelectionModelSelectedId(SelectionModelSelectedId: StateFlow<*>,
      fieldId: Int): Boolean {
    // Only field id 0 marks the bit. Any other id returns false and leaves the flags as they were.
    when (fieldId) {
      0 -> {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelCornerType(ViewModelCornerType: StateFlow<*>, fieldId: Int):
      Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelTitle(ViewModelTitle: StateFlow<*>, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelSelectedTileId(ViewModelSelectedTileId: StateFlow<*>,
      fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
        return true
      }
    }
    return false
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet: Boolean = true
    // Id 5 goes to setViewModel and id 10 goes to setSelectionModel. Any other id returns false,
    // so it is reported as not consumed.
    when (variableId) {
      5 -> {
        setViewModel(variable as ChildItemViewModel?)
      }
      10 -> {
        setSelectionModel(variable as WidgetPanelParentData?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  /**
   * Bit 0x10 is part of every per-view mask (0x52, 0x54, 0x79), so all flows are re-read and
   * re-registered from the new model.
   */
  public override fun setViewModel(ViewModel: ChildItemViewModel?) {
    this.mChildViewModel = ViewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10
    }
    notifyPropertyChanged(5)
    super.requestRebind()
  }

  /**
   * Bit 0x20 appears only in the 0x79 mask, so a new parent model refreshes only the selected
   * background.
   */
  public override fun setSelectionModel(SelectionModel: WidgetPanelParentData?) {
    this.mParentData = SelectionModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20
    }
    notifyPropertyChanged(10)
    super.requestRebind()
  }

  public override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    // The flags are copied and cleared under the lock. A change that arrives while views update
    // sets fresh bits and leads to another pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val vm = mChildViewModel
    val l = mParentData
    // This starts at 0, which is View.VISIBLE. It becomes GONE below only when this child is not
    // the selected one.
    var selectedBackgroundVisibility: Int = 0
    var selectedIdIntValue: Int? = null
    var localPositionValue: Int
    var localTitleValue: String?
    var selectedTileIdValue: Int?
    if ((dirtyFlags and 0x7F) != 0L) {
          if ((dirtyFlags and 0x52) != 0L) {
            val cornerType = if (vm != null) {
              vm.cornerType
            } else {
              null
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, cornerType)
            // safeUnbox turns a missing flow or a null value into 0.
            localPositionValue = ViewDataBinding.safeUnbox(cornerType?.value as Int?)
          } else {
            localPositionValue = 0
          }
          if ((dirtyFlags and 0x54) != 0L) {
            val flowTitle = if (vm != null) {
              vm.title
            } else {
              null
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flowTitle)
            localTitleValue = flowTitle?.value as String?
          } else {
            localTitleValue = null
          }
          // 0x79 covers every input of the selection check: invalidation, both models,
          // selectedTileId and the parent's selectedTile.
          if ((dirtyFlags and 0x79) != 0L) {
            val selectedTileId = if (vm != null) {
              vm.selectedTileId
            } else {
              null
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, selectedTileId)
            selectedTileIdValue = selectedTileId?.value as Int?
          } else {
            selectedTileIdValue = null
          }
    } else {
          localPositionValue = 0
          selectedTileIdValue = null
          localTitleValue = null
    }
    val flagIsChildSelected: Long = dirtyFlags and 0x79
    if (flagIsChildSelected != 0L) {
          val selectedId = if (l != null) {
            l.selectedTile
          } else {
            null
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedId)
          if (selectedId != null) {
            selectedIdIntValue = selectedId.value as Int?
          }
          // The child counts as selected only when both ids are non-null and equal. Parent 4 with
          // tile 4 shows the background, and a null on either side hides it.
          val selectedIdIsChild: Boolean = if (selectedIdIntValue != null && selectedTileIdValue != null)
              (selectedIdIntValue == selectedTileIdValue) else (false)
          if (flagIsChildSelected != 0L) {
              dirtyFlags = if (selectedIdIsChild) (dirtyFlags or 0x100) else (dirtyFlags or
                  0x80)
          }
          if (!selectedIdIsChild) {
              selectedBackgroundVisibility = View.GONE
          }
    }
    if ((dirtyFlags and 0x79) != 0L) {
      this.selectedBackground.setVisibility(selectedBackgroundVisibility)
    }
    if ((dirtyFlags and 0x40) != 0L) {
      this._rootView.setOnClickListener((this.clickListener))
    }
    // NONE, ALL and TOP_ONLY ordinals each pick their own drawable. Any other ordinal falls
    // through to the bottom-corner drawable.
    if ((dirtyFlags and 0x52) != 0L) {
          val backgroundView: View = this._rootView
          val context = backgroundView.getContext()
          backgroundView.setBackground(
              (if (localPositionValue == CornerType.NONE.ordinal) {
                context.getDrawable(R.drawable.child_container_background_no_radius)
              } else {
                (if (localPositionValue == CornerType.ALL.ordinal) {
                  context.getDrawable(R.drawable.child_container_background_all_radius)
                } else {
                  (if (localPositionValue == CornerType.TOP_ONLY.ordinal) {
                    context.getDrawable(R.drawable.child_container_background_corner_top)
                  } else {
                    context.getDrawable(R.drawable.child_container_background_corner_bottom)
                  })
                })
              }))
    }
    if ((dirtyFlags and 0x54) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, localTitleValue)
    }
  }

  public companion object {
    @JvmField
    public val sViewsWithIds: SparseIntArray

    /**
     * Puts the container id at binding slot 3, which the primary constructor casts to
     * WidgetPanelView.
     */
    init {
      sViewsWithIds = SparseIntArray()
      sViewsWithIds.put(R.id.container, 3)
    }
  }
}
