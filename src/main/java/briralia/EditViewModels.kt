package briralia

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

/** What the edit preview shows: its display type and where it is attached. */
class PreviewViewModel @Inject constructor() : ViewModel() {
    val displayType = MutableLiveData<DisplayType>()
    val attachedType = MutableLiveData<AttachedType>()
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
        resetIconShown = !resetIconShown
    }
}

/** The attribute panel's items; one of them may be clicked. */
class AttributeAdapter @Inject constructor() : PanelAdapter {
    var clickedPosition = -1

    fun resetClickedStatus() {
        clickedPosition = -1
    }
}

/** The component panel's items; one of them may be selected. */
class ComponentAdapter @Inject constructor() : PanelAdapter {
    var selectedPosition = -1

    fun isComponentSelected(): Boolean = selectedPosition >= 0
}

/** The widgets shown on the edit preview, reloaded from the tiles for a display type. */
class WidgetAdapter @Inject constructor(private val tileFacade: TileFacade) : TagProvider {
    override val tag: String = "WidgetAdapter"
    var displayType: DisplayType? = null
        private set

    fun refresh(displayType: DisplayType) {
        this.displayType = displayType
        BriraLiaUtils.debug(this, "refresh $displayType, enabled ${tileFacade.enabledWidgetIds}")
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
    private val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.CREATED }

    override val lifecycle: Lifecycle
        get() = registry

    fun onResume() {
        registry.currentState = Lifecycle.State.RESUMED
    }

    fun onPause() {
        if (registry.currentState.isAtLeast(Lifecycle.State.STARTED)) registry.currentState = Lifecycle.State.STARTED
    }

    fun onStop() {
        if (registry.currentState.isAtLeast(Lifecycle.State.CREATED)) registry.currentState = Lifecycle.State.CREATED
    }

    fun finish() {
        registry.currentState = Lifecycle.State.DESTROYED
    }
}

/**
 * Listens to the focus box on the edit preview; kind names the listener's job for its owner.
 */
class BoxListener(val owner: Any, val kind: Int)
