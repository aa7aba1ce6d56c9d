/*
 * Each kind runs one FloatingButtonController action: inflating the z-order panel, opening an
 * attribute panel for one item type, forwarding a request code to the client, toggling the z-order
 * view, or showing or hiding the button and panel. Only kind 0 returns a value, the inflated view;
 * every other kind returns Unit. panelEnabled moves with menuState. Collapsing kinds clear it,
 * while the fallback kind and the expanding branch of 17 set it.
 */
package briralia

import android.view.ViewGroup
import com.samsung.android.sdk.lockeditor.support.core.debug

// Produces the controller's lazily created views and its menu callbacks, selected by kind.
internal class ZOrderItemsState(
    val owner: FloatingButtonController,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 7 and 11 to 15 were the compiled controller's lazies (its layout view model, lock
        // screen state, button, content, menu panel and list): the built controller makes them in
        // source form and creates none of these kinds; dropped. The callbacks kind 14 gave the
        // menu entries the controller gives them (withMenuCallbacks).
        when (kind) {
            0 -> {
                val li = owner.zOrderPanelFactory.get()
                // Kind 18 has no case of its own, so dismissing the z-order panel runs the
                // fallback branch and restores the button with an expanded menu.
                val dismiss = ZOrderItemsState(owner, 18)
                return li.inflater.inflateWith(ViewBindingFactory(0, li, dismiss))
            }

            1 -> {
                owner.panelEnabled = false
                owner.menuState.setCollapsed()
                owner.hideFloatingButton()
                return Unit
            }

            2 -> {
                owner.showFloatingButton()
                return Unit
            }

            3 -> {
                val panelFactory = owner.attributePanelFactory.get()
                // Kinds 3 and 4 differ only in the item type observed and in the first
                // ShowPanelLambda argument (2 or 0). Nothing is shown when inflation returns null.
                val flow = panelFactory.getTrimmedItemCacheFlow.observeItemsByType("customShortcut")
                val view = panelFactory.inflater.inflateWith(FlowViewFactory(2, panelFactory, flow))
                if (view != null) {
                    owner.clientRequesterHolder.runWithClient(ShowPanelLambda(2, view), false)
                }
                return Unit
            }

            4 -> {
                val panelFactory = owner.attributePanelFactory.get()
                val flow = panelFactory.getTrimmedItemCacheFlow.observeItemsByType("contact_information")
                val view = panelFactory.inflater.inflateWith(FlowViewFactory(2, panelFactory, flow))
                if (view != null) {
                    owner.clientRequesterHolder.runWithClient(ShowPanelLambda(0, view), false)
                }
                return Unit
            }

            5 -> {
                // Kinds 5, 6 and 8 send RequesterAction codes 2, 1 and 3.
                owner.clientRequesterHolder.runWithClient(RequesterAction(owner, 2), false)
                return Unit
            }

            6 -> {
                owner.clientRequesterHolder.runWithClient(RequesterAction(owner, 1), false)
                return Unit
            }

            8 -> {
                owner.clientRequesterHolder.runWithClient(RequesterAction(owner, 3), false)
                return Unit
            }

            9 -> {
                // Toggles the z-order view: it is added only while detached, otherwise it is
                // hidden. If the root view is not a ViewGroup, nothing is added, but the show
                // animation still runs.
                if (owner.zOrderView.parent == null) {
                    val parent =
                        owner.floatingButtonView.rootView as? ViewGroup
                    parent?.addView(owner.zOrderView)
                    owner.debug("showZOrder")
                    owner.zOrderView.animate().apply {
                        // cancel() stops any animation still running on the view before it
                        // animates to full alpha and scale over 350 ms.
                        cancel()
                        alpha(1f)
                        scaleX(1f)
                        scaleY(1f)
                        duration = 350L
                        interpolator = owner.animationInterpolator
                    }.start()
                } else {
                    owner.hideZOrderView()
                }
                return Unit
            }

            10 -> {
                // Does the same as kind 2.
                owner.showFloatingButton()
                return Unit
            }

            16 -> {
                owner.panelEnabled = false
                owner.menuState.setCollapsed()
                owner.hidePanel()
                return Unit
            }

            17 -> {
                // Reads the old value first. For example, false becomes true, then the menu
                // expands and the panel shows; true reverses all three steps.
                val value = owner.panelEnabled
                owner.panelEnabled = !value
                if (!value) {
                    owner.menuState.setExpand()
                    owner.showPanel()
                } else {
                    owner.menuState.setCollapsed()
                    owner.hidePanel()
                }
                return Unit
            }

            else -> {
                // Covers 18 and every kind not listed: it hides the z-order view, re-enables the
                // panel, expands the menu and shows the button.
                owner.hideZOrderView()
                owner.panelEnabled = true
                owner.menuState.setExpand()
                owner.showFloatingButton()
                return Unit
            }
        }
    }
}

