/*
 * Builds the floating button and its menu, partly in code and partly through bindings, and ties
 * each entry's visibility to a lifecycle owner. Each entry is an AbstractLiveDataHolder giving an
 * icon, a title, a live boolean and a tap observer; menuEntryView or menuPanelRow turns one into a
 * view. Views are built before any owner exists, so entries stay hidden until setLifecycleOwner or
 * setOwner attaches one, and calling those is what makes content appear. MenuRecyclerHolder lists
 * the panel rows and hides them during drags. ViewModelState only records whether the menu is
 * open.
 */
package briralia

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import javax.inject.Provider
import com.samsung.systemui.briralia.R

/**
 * Inflates one of the floating button's layouts (the button, the menu panel, the z-order menu)
 * with the plug-in's context as a detached root, which the controller adds to the editor's window.
 * The caller's version is that of the editor the views go to.
 */
fun inflateMenuLayout(context: Context, callerVersion: CallerVersion, layoutId: Int): ViewGroup =
    LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false) as ViewGroup

/**
 * One entry of the floating button or its menu: the entry's icon and its title (beside it in the
 * menu, under it on the button), running the entry's action when tapped. The view keeps its entry
 * as its tag; it shows while the entry's live value is true once an owner observes it
 * ([observeEntry]).
 */
fun menuEntryView(context: Context, entry: AbstractLiveDataHolder, withTitle: Boolean): View =
    LinearLayout(context).apply {
        // withTitle only picks the orientation; the title text view is added either way.
        orientation = if (withTitle) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        // The tag is how observeEntry finds the entry later.
        tag = entry
        // Starts hidden so nothing shows before an owner observes the entry's value.
        visibility = View.GONE
        addView(ImageView(context).apply { setImageResource(entry.CODE_REQUEST_PERMISSION__STORAGE) })
        // The title is resolved once when the view is built and also serves as the content
        // description.
        val title = context.getString(entry.CODE_BIRTHDAY_REQUEST_PERMISSION_STORAGE)
        contentDescription = title
        // The text is fixed black with 8 px side padding rather than read from a theme.
        addView(TextView(context).apply { text = title; setTextColor(0xFF000000.toInt()); setPadding(8, 0, 8, 0) })
        // A tap runs the entry's observer: its action (onStop), then onStart.
        setOnClickListener { entry.observer.invoke() }
    }

/** Shows the entry view while its entry's live value is true, for as long as owner lives. */
fun observeEntry(view: View, owner: LifecycleOwner) {
    // A view without an entry tag is left as it is.
    val entry = view.tag as? AbstractLiveDataHolder ?: return
    (entry.liveData() as LiveData<*>).observe(owner) { view.visibility = if (it == true) View.VISIBLE else View.GONE }
}

/**
 * The floating button's content, in the form of its binding: the entry buttons in a row, the row
 * shown while the configuration says the lock screen is edited.
 */
class FloatingButtonContent(val root: LinearLayout, private val lockScreenState: Flow<Boolean>) {
    /**
     * Must be called once an owner exists, because the row and every entry view stay hidden until
     * then.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        // asLiveData collects the flow only while the owner is at least started. false hides the
        // whole row whatever the entries' own values are.
        lockScreenState.asLiveData().observe(owner) { root.visibility = if (it) View.VISIBLE else View.GONE }
        // Every child of the row is an entry view from loadFloatingButton, so each gets its own
        // observer.
        for (i in 0 until root.childCount) observeEntry(root.getChildAt(i), owner)
    }
}

/**
 * Builds the floating button's content: add a sticker, a text, a widget, the custom shortcuts, the
 * z-order and the unlock animation, in that order.
 */
fun WidgetPanelDependencies.loadFloatingButton(
    context: Context,
    sticker: AbstractLiveDataHolder,
    text: AbstractLiveDataHolder,
    widget: AbstractLiveDataHolder,
    customShortcut: AbstractLiveDataHolder,
    zOrder: AbstractLiveDataHolder,
    configuration: ConfigurationViewModel,
    unlockAnimation: AbstractLiveDataHolder,
): FloatingButtonContent {
    val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    // With withTitle false each entry is a vertical column, icon above title, added in list order.
    listOf(sticker, text, widget, customShortcut, zOrder, unlockAnimation).forEach { row.addView(menuEntryView(context, it, false)) }
    return FloatingButtonContent(row, configuration.lockScreenState)
}

/**
 * The floating menu panel's list entries: the custom shortcuts, the help text and lock icon
 * visibility, the screen timeout and the AOD brightness, each a row of the adapter bound by the
 * first commit's row binding (the AOD switch is the panel binding's own row).
 */
fun ContentViewAdapter.build(
    editorOverlayViewModel: LockEditorViewModel,
    customShortcut: AbstractLiveDataHolder,
    helpTextVisibility: AbstractLiveDataHolder,
    lockIconVisibility: AbstractLiveDataHolder,
    screenTimeout: AbstractLiveDataHolder,
    screenTimeoutMenuPanelFactory: Provider<*>,
    aodBrightness: AbstractLiveDataHolder,
    aodBrightnessMenuPanelFactory: Provider<*>,
    attributePanelFactory: Provider<*>,
): ContentViewAdapter {
    // Resolves the receiver's context provider; this local shadows it for the rest of the
    // function.
    val context = context.get() as Context
    data = listOf(customShortcut, helpTextVisibility, lockIconVisibility, screenTimeout, aodBrightness)
        .map { menuPanelRow(context, it) }
    // Returns the same adapter, now holding one row per entry in the listed order.
    return this
}

/**
 * One menu panel row: floating_menu_list_normal_panel through its binding over the entry (its
 * icon, its tap, and the row collapsing while the entry's live value is false); the title is the
 * entry's title string, which the binding leaves to its holder.
 */
fun menuPanelRow(context: Context, entry: AbstractLiveDataHolder): View {
    // Inflated against a detached FrameLayout, so the row gets layout params without being
    // attached anywhere. The !! throws if no binding comes back.
    val binding = DataBindingUtil.inflate<FloatingMenuListNormalPanelBinding>(LayoutInflater.from(context), R.layout.floating_menu_list_normal_panel, FrameLayout(context), false)!!
    binding.setViewModel(entry)
    // labelView takes the string resource id, which TextView resolves itself.
    binding.labelView.setText(entry.CODE_BIRTHDAY_REQUEST_PERMISSION_STORAGE)
    // The root view goes into the adapter's data, and setOwner finds the binding again from it.
    return binding.root
}

/**
 * The menu panel binding's list, given the adapter's entry rows; the list steps aside (invisible)
 * while an item of the editor is dragged, as the remove area takes its place.
 */
class MenuRecyclerHolder(
    val editorOverlayViewModel: LockEditorViewModel,
    val recyclerView: RecyclerView,
    adapter: ContentViewAdapter,
) {
    /**
     * Sets a vertical list layout and the adapter once, at construction.
     */
    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    /**
     * Two things wait for an owner: the drag state observer and each row binding's lifecycleOwner.
     * Without the lifecycleOwner the rows' LiveData bindings do not update.
     */
    fun setOwner(owner: LifecycleOwner) {
        (editorOverlayViewModel.pointLazy.value as LiveData<*>).observe(owner) {
            // true, meaning an item is dragged, makes the list invisible but keeps its space, so
            // nothing around it shifts. false or null shows it.
            recyclerView.visibility = if (it == true) View.INVISIBLE else View.VISIBLE
        }
        (recyclerView.adapter as ContentViewAdapter).data.forEach { DataBindingUtil.getBinding<ViewDataBinding>(it)?.lifecycleOwner = owner }
    }
}

/**
 * The floating menu's state, as the controller hands it out (menuState): expanded while the
 * button's tap has opened the menu panel (ZOrderItemsState 17), collapsed by its collapse.
 */
open class ViewModelState {
    /**
     * Starts collapsed and changes only through setExpand and setCollapsed, which notify no one.
     */
    var expanded = false

    fun setExpand() {
        expanded = true
    }

    fun setCollapsed() {
        expanded = false
    }
}

/**
 * The menu state beside the z-order menu view, with what the z-order panel it opens needs: its
 * factory, the requester that shows it and the editor's overlay.
 */
class ZOrderPanelStateViewModel(
    val zOrderView: View,
    val zOrderPanelFactory: Provider<ZOrderPanelViewModel>,
    val clientRequesterHolder: ClientRequesterProvider,
    val editorOverlayViewModel: Provider<EditorOverlayViewModel>,
) : ViewModelState()
