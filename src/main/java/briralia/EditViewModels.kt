/*
 * Holds the edit screen's state. LiveData carries what the screen observes, and plain position and
 * flag fields are kept by the panel adapters and the panel view model. The widget adapter rebuilds
 * the preview's widget views from the tile list on the main thread. The component panel's
 * lifecycle is driven by hand, with the panel calling onResume, onPause, onStop and finish as it
 * shows and hides.
 */
package briralia

import android.graphics.Bitmap
import com.samsung.systemui.briralia.presentation.settings.edit.EditActivity
import com.samsung.systemui.briralia.presentation.settings.widget.WidgetView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.samsung.systemui.briralia.domain.entity.AttachedType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import javax.inject.Inject

/*
 * The edit screen's view models and panel adapters, with the state the screen reads and sets.
 */

/** What the edit preview shows: its display type, where it is attached and the wallpaper behind it. */
class PreviewViewModel @Inject constructor() : ViewModel() {
    val displayType = MutableLiveData<DisplayType>()
    val attachedType = MutableLiveData<AttachedType>()
    /**
     * Nullable so that ImageUsecase can post null when no wallpaper file is found.
     */
    val wallpaper = MutableLiveData<Bitmap?>()
}

class PreviewComponentModel @Inject constructor() : ViewModel()

/** Results of the clipboard screens that the edit screen opens for a shortcut. */
class PendingEditViewModel @Inject constructor() : ViewModel() {
    val clipboardActivityResult = MutableLiveData<String>()
    val activatedClipboardActivityResult = MutableLiveData<String>()
}

/** The component panel's reset icon: shown while a component's changes can be reset. */
class ComponentSlidingPanelViewModel @Inject constructor() : ViewModel() {
    private var resetIconShown = false

    fun resetIcon(): Boolean = resetIconShown

    fun modifyResetIcon() {
        // Toggles rather than sets, so two calls in a row leave the icon as it was; the caller has
        // to call it only when the state really changes.
        resetIconShown = !resetIconShown
    }
}

/** The attribute panel's items; one of them may be clicked. */
class AttributeAdapter @Inject constructor() : PanelAdapter {
    /**
     * -1 means no item is clicked, and resetClickedStatus returns to it.
     */
    var clickedPosition = -1

    fun resetClickedStatus() {
        clickedPosition = -1
    }
}

/** The component panel's items; one of them may be selected. */
class ComponentAdapter @Inject constructor() : PanelAdapter {
    /**
     * -1 means nothing is selected. isComponentSelected checks only the sign, so any index from 0
     * up counts as selected.
     */
    var selectedPosition = -1

    fun isComponentSelected(): Boolean = selectedPosition >= 0
}

/**
 * The widgets shown on the edit preview: refresh puts one widget view (a host view of the widget,
 * made by the tiles' widget host, in a WidgetView) a widget id of the display type's state into
 * the preview's component container, in place of the ones it put there before.
 */
class WidgetAdapter @Inject constructor(private val tileFacade: TileListProvider, private val activity: EditActivity) : TagProvider {
    override val tag: String = "WidgetAdapter"
    /**
     * The last display type passed to refresh. It can be read from outside but is set only there.
     */
    var displayType: DisplayType? = null
        private set

    fun refresh(displayType: DisplayType) {
        this.displayType = displayType
        BriraLiaUtils.debug(this, "refresh $displayType, enabled ${tileFacade.enabledWidgetIds}")
        // The reset refreshes from its flow's thread: the views are drawn on the main thread.
        activity.runOnUiThread { draw(displayType) }
    }

    private fun draw(displayType: DisplayType) {
        val container = activity.preview.componentContainer
        // Walks from the last child down so that removing a child does not shift the indices still
        // to visit. Children that are not WidgetView stay in place.
        for (i in container.childCount - 1 downTo 0) {
            if (container.getChildAt(i) is WidgetView) container.removeViewAt(i)
        }
        val dataProvider = tileFacade.tilesDataController.dataRequester
        // Creates one view per id in currentWidgetIds for the state, appended in that order after
        // the container's remaining children.
        for (appWidgetId in tileFacade.currentWidgetIds(displayType.state)) {
            // Every refresh creates new host views from the widget host; the views removed above
            // are not reused.
            val hostView = dataProvider.widgetHost.createView(activity, appWidgetId, dataProvider.getProviderInfo(appWidgetId))
            val widgetView = WidgetView(activity)
            widgetView.addView(hostView)
            container.addView(widgetView)
        }
    }
}

/** Which sliding panel the edit screen shows. */
enum class SlidingPanelType {
    NONE, ATTRIBUTE, COMPONENT
}

/**
 * The component panel's own lifecycle: it resumes while the panel shows and stops when the
 * panel goes away; finish destroys it.
 */
class SlidingPanelLifeCycle @Inject constructor() : LifecycleOwner {
    /**
     * createUnsafe skips the registry's main-thread check on state changes. The state starts at
     * CREATED, so observers added before onResume see only the create event.
     */
    private val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.CREATED }

    override val lifecycle: Lifecycle
        get() = registry

    fun onResume() {
        // Sets RESUMED directly. The registry sends observers the start and resume events on the
        // way up.
        registry.currentState = Lifecycle.State.RESUMED
    }

    fun onPause() {
        // Only steps down, from RESUMED to STARTED. From CREATED or DESTROYED, nothing changes.
        if (registry.currentState.isAtLeast(Lifecycle.State.STARTED)) registry.currentState = Lifecycle.State.STARTED
    }

    fun onStop() {
        // Brings STARTED or RESUMED down to CREATED, with the registry sending pause and stop as
        // needed. When the state is already CREATED this changes nothing, and DESTROYED is left
        // alone.
        if (registry.currentState.isAtLeast(Lifecycle.State.CREATED)) registry.currentState = Lifecycle.State.CREATED
    }

    fun finish() {
        // Sets DESTROYED from any state. The registry sends observers every down event between the
        // current state and destroy.
        registry.currentState = Lifecycle.State.DESTROYED
    }
}

/**
 * Listens to the focus box on the edit preview; kind names the listener's job for its owner.
 */
class BoxListener(val owner: Any, val kind: Int)
