/*
 * Holds one fixed set of item type ids, exposed as a read-only state flow.
 */
package briralia

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The item types that are layered by z-order (the types whose items are HasZOrder): the z-order
 * panel lists them and a new item of one of them goes on top of them all (ItemZOrderResolver).
 */
class ItemZOrderRepository {
    /**
     * Typed as StateFlow, so holders cannot emit through it, and every collector receives these
     * four ids as its current value.
     */
    val itemIds: StateFlow<Set<String>> = MutableStateFlow(setOf("sticker", "widget", "textview", "customShortcut"))
}
