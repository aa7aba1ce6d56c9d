/*
 * Builds one of three results for an ExtraContentsController, chosen by caseIndex. Case 0 creates
 * an ExtraContentsView with the controller's context. Case 1 creates a keyguard callback that
 * forwards visibility, screen-on and dismiss events to the controller. Any other index releases
 * the controller and returns Unit.
 */
package briralia

internal class ComponentFactory(
    private val owner: ExtraContentsController, private val caseIndex: Int
) : () -> Any? {

override fun invoke(): Any? {
    when (caseIndex) {
        0 -> {  val context = owner.context.get()
return ExtraContentsView(
    owner = owner,
    context = context
)  }
        1 -> {  return object : KeyguardUpdateMonitorCallback() {
        override fun onKeyguardVisibilityChanged(showing: Boolean) {
            if (showing) {
                owner.onScreenOn()
            }
        }

        override fun onKeyguardDismissAnimationFinished() {
            owner.launchLockScreenItem()
        }

        override fun onScreenTurnedOn() {
            owner.onScreenOn()
        }

        override fun dispatchKeyguardStateChanged() {
        }
    } as KeyguardUpdateMonitorCallback }
        else ->{
        BriraLiaUtils.logDebug(owner, "release")
        BriraLiaUtils.logDebug(owner, "clearViews")
        owner.viewCache.clear()
        removeFromParent(owner.getRootView())
        owner.allItemDataChanges.unsubscribe(owner.clearAction.value)
        val jobs = owner.jobs
        // The job list is copied and cleared before cancelling, so the loop runs over a fixed
        // list, and a failing cancel does not stop the rest.
        val snapshot = jobs.toList()
        jobs.clear()
        for (job in snapshot) {
            runCatching {
                job.cancel()
            }
        }
        return Unit
    }
    }
}

}
