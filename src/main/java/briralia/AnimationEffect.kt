package briralia

/**
 * A tap on shortcut pad [index]: runs the app shortcut the pad holds in the item's padded
 * component list ("package/class") once the keyguard is gone (RequestExecuteShortcut). An empty
 * pad does nothing; the Dnd and Flashlight toggles are the task shortcut request's
 * (executeTaskShortcutRequest), whose callback is in no file yet, so they are not run here.
 */
class AnimationEffect(val index: Int, val owner: ShortcutViewModel, val completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(componentNames: Any?) {
        val componentName = (componentNames as List<*>).getOrNull(index) as String?
        BriraLiaUtils.logInfoFor(owner, "execute shortcut $index: $componentName")
        if (componentName.isNullOrEmpty() || componentName.substringAfter('/') in listOf("Dnd", "Flashlight")) {
            return
        }
        owner.executeShortcutRequest(componentName)
    }
}
