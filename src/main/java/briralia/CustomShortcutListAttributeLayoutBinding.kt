/*
 * Binds a card and six shortcut icons to a CustomShortcutViewModel, and on click opens the app
 * shortcut list screen for picking apps. setVariable and setViewModel store the view model and
 * mark a dirty bit. onFieldChange marks a bit when one of three watched LiveData values changes.
 * executeBindings takes and clears the bits, then updates only the views whose bits are set. Bit 1
 * stands for shortcutsLive (clickability), bit 2 for themeColor (card background), bit 4 for
 * shortcutListLive (icons), bit 8 for a new view model, and bit 16 for a full rebind.
 * clickListener is given this binding, whose onViewChanged builds and launches the intent.
 */
package briralia

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.systemui.briralia.R
import javax.inject.Provider

class CustomShortcutListAttributeLayoutBinding(
    view: View,
    component: DataBindingComponent?,
) : ShortcutListLayoutBinding(component, view, 3),
    ViewUpdateCallback {
    val shortcutContainer: FrameLayout
    val shortcutIcon1: ImageView
    val shortcutIcon2: ImageView
    val shortcutIcon3: ImageView
    val shortcutIcon4: ImageView
    val shortcutIcon5: ImageView
    val shortcutIcon6: ImageView
    /**
     * Starts at -1, with every bit set. Each access shown here happens inside synchronized(this),
     * since rebinds and LiveData changes both touch it.
     */
    var dirtyFlags: Long = -1L
    val clickListener: ClickListener

    init {
        // mapBindings collects 8 views by index: 0 is the root LinearLayout, 1 the container, and
        // 2 to 7 the six icons. Their tags are cleared once captured.
        val bindings =
            ViewDataBinding.mapBindings(component, view, 8, null as ViewDataBinding.IncludedLayouts?, null as SparseIntArray?)
        (bindings[0] as LinearLayout).tag = null
        shortcutContainer = (bindings[1] as FrameLayout).also { it.tag = null }
        shortcutIcon1 = (bindings[2] as ImageView).also { it.tag = null }
        shortcutIcon2 = (bindings[3] as ImageView).also { it.tag = null }
        shortcutIcon3 = (bindings[4] as ImageView).also { it.tag = null }
        shortcutIcon4 = (bindings[5] as ImageView).also { it.tag = null }
        shortcutIcon5 = (bindings[6] as ImageView).also { it.tag = null }
        shortcutIcon6 = (bindings[7] as ImageView).also { it.tag = null }
        setRootTag(view)
        clickListener = ClickListener(this, 1)
        // Called last, after every field is assigned, so the first pass can touch all views.
        invalidateAll()
    }

    override fun onViewChanged(
        i: Int,
        view: View,
    ) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            // The i and view arguments are not used. Nothing happens while no view model is set.
            val h = viewModel.startAppShortcutListActivity
            val intValue = viewModel._columnCount.value as Int?
            val value = viewModel.spanCache.value as List<String?>
            // The apps chosen on the list screen written to the item (ActionInvoker 24, whose class
            // holds Compose library lambdas and stays out).
            val f: (Any?) -> Any? = { list ->
                BaseViewModel.launchOnIO(viewModel, { item: Any? -> (item as CustomShortcutItem).copyCustomShortcutAs { componentNames = list as List<String> } })
            }
            val launcher = (h.source as Provider<*>).get() as ActivityLauncher
            val context = ((h.target as Provider<*>).get() as RemoteDataAccessor).source as Context
            // The chosen components travel as one string joined by "#". Example: ["a/.A", "b/.B"]
            // becomes "a/.A#b/.B", and a null entry becomes the text "null".
            val str = value.joinToString("#")
            val intent = Intent()
            // The activity class name is built from the app's own package name, so the intent
            // targets a screen inside this app.
            intent.component =
                ComponentName(
                    context.packageName,
                    "" + context.packageName + ".settings_legacy.shortcut.AppShortcutListActivity",
                )
            intent.putExtra("shortcut_mode", 1)
            intent.putExtra("shortcut_count", intValue)
            intent.putExtra("key_added_shortcut_list", str)
            // When a result comes back, f runs through BaseViewModel.launchOnIO and copies the
            // item with the returned list as componentNames.
            launcher.launch(intent, ActivityResultLambda(h, f, null, 2))
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun executeBindings() {
        var lock = 0L
        synchronized(this) {
            // The bits are taken and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers a later pass, so it is not lost.
            lock = dirtyFlags
            dirtyFlags = 0L
        }
        val vm = viewModel as? CustomShortcutViewModel
        val cardBg: Drawable?
        var bg1: Drawable? = null
        var bg2: Drawable? = null
        var bg3: Drawable? = null
        var bg4: Drawable? = null
        var bg5: Drawable? = null
        var bg6: Drawable? = null
        val isHide0: Int
        var isHide1 = 0
        var isHide2 = 0
        var isHide3 = 0
        var isHide4 = 0
        var isHide5 = 0
        var isHide6 = 0
        // 0x1F covers all five bits. If none is set, nothing is computed and no view below is
        // touched.
        if ((lock and 0x1FL) != 0L) {
            // clickable state
            if ((lock and 0x19L) != 0L) {
                // Mask 0x19 means bit 1, 8 or 16. Registering field 0 on the current LiveData
                // routes its later changes to onFieldChange with i = 0.
                val liveData = vm?.shortcutsLive
                updateLiveDataRegistration(0, liveData)
                // safeUnbox turns null into false, so without a view model or value the card is
                // not clickable.
                isHide0 = if (safeUnbox(liveData?.value as Boolean?)) 1 else 0
            } else {
                isHide0 = 0
            }
            // cardBg
            if ((lock and 0x1AL) != 0L) {
                // Mask 0x1A means bit 2, 8 or 16. A true value picks shape_bg_area; false or null
                // picks shape_bg_area_dark.
                val liveData2 = vm?.themeColor
                updateLiveDataRegistration(1, liveData2)
                val safeUnbox = safeUnbox(liveData2?.value as Boolean?)
                if ((lock and 0x1AL) != 0L) {
                    // Bits 0x80 and 0x100 record the chosen background only in the local copy.
                    lock = if (safeUnbox) lock or 0x100L else lock or 0x80L
                }
                cardBg =
                    AppCompatResources.getDrawable(
                        shortcutContainer.context,
                        if (safeUnbox) {
                            R.drawable.shape_bg_area
                        } else {
                            R.drawable.shape_bg_area_dark
                        },
                    )
            } else {
                cardBg = null
            }
            // isHide1..6
            if ((lock and 0x1CL) != 0L) {
                // Mask 0x1C means bit 4, 8 or 16. A null list leaves all six backgrounds null,
                // which hides every icon.
                val liveData3 = vm?.shortcutListLive
                updateLiveDataRegistration(2, liveData3)
                val list = liveData3?.value as List<Drawable?>?
                if (list != null) {
                    // The locals take list indexes 4, 2, 0, 5, 1 and 3. The setters further down
                    // still pair shortcutIcon N with list[N-1]; for example, shortcutIcon5 gets
                    // bg1, which is list[4].
                    bg1 = getFromList(list, 4)
                    bg2 = getFromList(list, 2)
                    bg3 = getFromList(list, 0)
                    bg5 = getFromList(list, 5)
                    bg6 = getFromList(list, 1)
                    bg4 = getFromList(list, 3)
                } else {
                    bg4 = null
                    bg3 = null
                    bg2 = null
                    bg5 = null
                    bg1 = null
                    bg6 = null
                }
                // Each p is 1 when its list entry is null.
                val p2 = if (bg1 == null) 1 else 0
                val p1 = if (bg2 == null) 1 else 0
                val p0 = if (bg3 == null) 1 else 0
                val p5 = if (bg5 == null) 1 else 0
                val p4 = if (bg6 == null) 1 else 0
                val p3 = if (bg4 == null) 1 else 0
                if ((lock and 0x1CL) != 0L) lock = if (p2 != 0) lock or 0x4000L else lock or 0x2000L
                if ((lock and 0x1CL) != 0L) lock = if (p1 != 0) lock or 0x1000L else lock or 0x800L
                if ((lock and 0x1CL) != 0L) lock = if (p0 != 0) lock or 0x400L else lock or 0x200L
                if ((lock and 0x1CL) != 0L) lock = if (p5 != 0) lock or 0x40L else lock or 0x20L
                if ((lock and 0x1CL) != 0L) lock = if (p4 != 0) lock or 0x40000L else lock or 0x20000L
                if ((lock and 0x1CL) != 0L) lock = if (p3 != 0) lock or 0x10000L else lock or 0x8000L

                // 8 is View.GONE and 0 is View.VISIBLE, so an icon whose entry is null drops out
                // of the layout. Example: [a, null, c, d, e, f] hides only shortcutIcon2.
                isHide6 = if (p5 != 0) 8 else 0
                isHide5 = if (p4 != 0) 8 else 0
                isHide4 = if (p3 != 0) 8 else 0
                isHide3 = if (p2 != 0) 8 else 0
                isHide2 = if (p1 != 0) 8 else 0
                isHide1 = if (p0 != 0) 8 else 0
            }
        } else {
            isHide6 = 0
            cardBg = null
            isHide4 = 0
            isHide0 = 0
            isHide1 = 0
            bg1 = null
            bg2 = null
            bg3 = null
            bg4 = null
            bg5 = null
            bg6 = null
            isHide5 = 0
            isHide2 = 0
            isHide3 = 0
        }
        if ((lock and 0x19L) != 0L) {
            // Focusability and click handling follow the same shortcutsLive flag.
            shortcutContainer.isFocusable = isHide0 != 0
            ViewBindingAdapter.setOnClick(shortcutContainer, clickListener, isHide0 != 0)
        }
        if ((lock and 0x1AL) != 0L) ViewBindingAdapter.setBackground(shortcutContainer, cardBg)
        if ((lock and 0x1CL) != 0L) {
            shortcutIcon1.visibility = isHide1
            ViewBindingAdapter.setBackground(shortcutIcon1, bg3)
            shortcutIcon2.visibility = isHide5
            ViewBindingAdapter.setBackground(shortcutIcon2, bg6)
            shortcutIcon3.visibility = isHide2
            ViewBindingAdapter.setBackground(shortcutIcon3, bg2)
            shortcutIcon4.visibility = isHide4
            ViewBindingAdapter.setBackground(shortcutIcon4, bg4)
            shortcutIcon5.visibility = isHide3
            ViewBindingAdapter.setBackground(shortcutIcon5, bg1)
            shortcutIcon6.visibility = isHide6
            ViewBindingAdapter.setBackground(shortcutIcon6, bg5)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 16 instead of OR-ing it in. Bit 16 sits in all three masks, so the next pass
            // refreshes every view.
            dirtyFlags = 16L
        }
        requestRebind()
    }

    override fun onFieldChange(
        i: Int,
        o: Any?,
        i2: Int,
    ): Boolean {
        val flag: Long
        // These ids match the updateLiveDataRegistration ids 0 to 2. Any other id is reported as
        // not handled.
        when (i) {
            0 -> flag = 1L
            1 -> flag = 2L
            2 -> flag = 4L
            else -> return false
        }
        val liveData = o as LiveData<*>?
        if (i2 == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or flag
                return true
            }
        }
        return false
    }

    override fun setVariable(i: Int, o: Any?): Boolean {
        // Variable id 7 is the view model, the same id that setViewModel passes to
        // notifyPropertyChanged.
        if (7 == i) {
            setViewModel(o as CustomShortcutViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(customShortcutViewModel: CustomShortcutViewModel?) {
        viewModel = customShortcutViewModel
        synchronized(this) {
            // Bit 8 lies in all three masks, so a new view model refreshes all three groups of
            // views and re-registers all three LiveData.
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }
}
