/*
 * Picks one entry from the list it is handed and routes it to one of two of the owner's requests.
 */
package briralia

/**
 * A tap on shortcut pad [index]: runs the app shortcut the pad holds in the item's padded
 * component list ("package/class") once the keyguard is gone (RequestExecuteShortcut). An empty
 * pad does nothing; the Dnd and Flashlight toggles go to the task shortcut request's
 * (executeTaskShortcutRequest) listener, which asks the host to launch them (launchShortcutApp).
 */
class AnimationEffect(val index: Int, val owner: ShortcutViewModel, val completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(componentNames: Any?) {
        // getOrNull gives null when the index is past the end of the list, and the next check
        // treats that as an empty pad.
        val componentName = (componentNames as List<*>).getOrNull(index) as String?
        BriraLiaUtils.logInfoFor(owner, "execute shortcut $index: $componentName")
        if (componentName.isNullOrEmpty()) {
            return
        }
        // substringAfter returns the whole name when there is no '/', so "pkg/Dnd" and a bare
        // "Dnd" both match.
        if (componentName.substringAfter('/') in listOf("Dnd", "Flashlight")) {
            (owner.executeTaskShortcutRequest.pluginBriraLiaCallback.get() as StringListener).onString(componentName)
            return
        }
        owner.executeShortcutRequest(componentName)
    }
}
