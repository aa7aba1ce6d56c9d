/*
 * Combines two flags into the expand button's drawable.
 */
package briralia

/**
 * The expand button's apps drawable from the expanded state and a white background: the close
 * drawable while expanded, else the open one.
 */
class LoadingStateCombiner(val viewModel: ShortcutViewModel, val completion: Any?) : suspend (Any?, Any?) -> Any? {
    /**
     * Both arguments must be non-null Booleans or the casts throw. The resource manager is taken
     * from its provider on each call.
     */
    override suspend fun invoke(isExpanded: Any?, isWhite: Any?): Any? =
        viewModel.resourceManagerProvider.get().getAppsButtonDrawable(isExpanded as Boolean, isWhite as Boolean)
}
