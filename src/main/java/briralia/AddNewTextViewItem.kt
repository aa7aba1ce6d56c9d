/*
 * Extension properties and helpers give readable names to the add-text use case's providers and to
 * the environment repository. A panel callback interface and a log tag serve the text items made
 * here.
 */
package briralia

import android.util.SizeF
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * WidgetItemCleaner kind 0 is the add-text use case (tag AddNewTextViewItem, DependencyFactory2
 * kind 0): its four providers are then the item cache, the environment, the item trimmers and the
 * AOD full screen repository, which the add-text action (TextViewItemCreator kind 0) reads under
 * these names.
 */
typealias AddTextViewItemUseCase = WidgetItemCleaner

/** The add-text entry's action (AddTextItemPanel's onStop). */
typealias AddTextViewItemIfPossible = TextViewItemCreator

/**
 * This is an unchecked cast: the provider is retyped without any check, so a wrong type fails only
 * where get() is used. It holds for kind 0 only.
 */
@Suppress("UNCHECKED_CAST")
val AddTextViewItemUseCase.displayRepository: Provider<EnvironmentRepository>
    get() = itemRepository as Provider<EnvironmentRepository>

/**
 * This is the same unchecked retyping: for kind 0, the envRepository provider carries the item
 * trimmer repository.
 */
@Suppress("UNCHECKED_CAST")
val AddTextViewItemUseCase.trimmerRepository: Provider<ItemTrimmerRepository>
    get() = envRepository as Provider<ItemTrimmerRepository>

/**
 * This is the same unchecked retyping: for kind 0, the remoteRepository provider carries the AOD
 * full screen repository.
 */
@Suppress("UNCHECKED_CAST")
val AddTextViewItemUseCase.displayChecker: Provider<AodFullscreenRepository>
    get() = remoteRepository as Provider<AodFullscreenRepository>

/**
 * These are read as properties for the callers' convenience, but each access calls the repository
 * again.
 */
val EnvironmentRepository.currentDisplay: Display get() = currentDisplay()

val EnvironmentRepository.profileId: String get() = getProfileId()

/** The size of the lock screen root the editor reported. */
val EnvironmentRepository.displaySizeFlow: StateFlow<SizeF>
    get() = (this as EnvironmentRepositoryImpl).environmentDao.screenSize

/** A new item goes into the cache as an initial item that replaces any cached one. */
fun CacheRepository.addItem(
    display: Display,
    profileId: String,
    item: LockScreenItem,
    copyFromCache: Boolean,
    block: ((MutableStateFlow<LockScreenItem>?) -> Unit)?,
): MutableStateFlow<LockScreenItem> = putInitialItem(display, profileId, item, copyFromCache, block)

/** What the panel that added an item is told: it closes, then learns the new item's id. */
interface PanelActions {
    fun onDismiss()

    fun onItemAdded(id: ItemID)
}

/** The log tag of the text items made here. */
class TextViewLogTag : Loggable {
    override val tag: String get() = "TextViewItem"
}
