package briralia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.samsung.android.sdk.lockeditor.support.core.debug
import com.samsung.systemui.briralia.R

// Produces the controller's lazily created views and its menu callbacks, selected by kind.
internal class ZOrderItemsState(
    val owner: FloatingButtonController,
    private val kind: Int,
) : () -> Any? {
    /**
     * Each kind selects one behaviour; several kinds build further instances of this class as
     * callbacks, so a kind number's meaning must stay in step with every place that constructs it.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val li = owner.zOrderPanelFactory.get()
                // Kind 18 is not matched below, so the panel's dismiss callback falls through to
                // the else branch, which hides the z-order view and re-expands the menu.
                val dismiss = ZOrderItemsState(owner, 18)
                return li.inflater.inflate(ZOrderPanelContent(0, li, dismiss))
            }

            1 -> {
                // Clearing panelEnabled first keeps the toggle in kind 17 consistent, so the next
                // button click expands instead of collapsing.
                owner.panelEnabled = false
                owner.getMenuState().setCollapsed()
                owner.hideFloatingButton()
                return Unit
            }

            2 -> {
                owner.showFloatingButton()
                return Unit
            }

            3 -> {
                val panelFactory = owner.attributePanelFactory.get()
                val flow = panelFactory.itemRepository.observe("customShortcut")
                val view = panelFactory.inflater.inflate(AttributePanelContent(2, panelFactory, flow))
                // The inflater may yield null; the request is then skipped rather than sent with
                // no view.
                if (view != null) {
                    owner.clientRequesterHolder.request(ViewAction(2, view), false)
                }
                return Unit
            }

            4 -> {
                val panelFactory = owner.attributePanelFactory.get()
                val flow = panelFactory.itemRepository.observe("contact_information")
                val view = panelFactory.inflater.inflate(AttributePanelContent(2, panelFactory, flow))
                if (view != null) {
                    owner.clientRequesterHolder.request(ViewAction(0, view), false)
                }
                return Unit
            }

            5 -> {
                owner.clientRequesterHolder.request(MenuAction(owner, 2), false)
                return Unit
            }

            6 -> {
                owner.clientRequesterHolder.request(MenuAction(owner, 1), false)
                return Unit
            }

            7 -> {
                return owner.floatingLayoutViewModel.get()
            }

            8 -> {
                owner.clientRequesterHolder.request(MenuAction(owner, 3), false)
                return Unit
            }

            9 -> {
                // A null parent means the z-order view is not attached, so this call shows it;
                // when attached, the same call hides it, making the menu item a toggle.
                if (owner.getZOrderView().parent == null) {
                    val parent =
                        owner.getFloatingButtonView().rootView as? ViewGroup
                    parent?.addView(owner.getZOrderView())
                    owner.debug("showZOrder")
                    owner.getZOrderView().animate().apply {
                        // Cancelling first stops any running hide animation from overriding the
                        // show values.
                        cancel()
                        alpha(1f)
                        scaleX(1f)
                        scaleY(1f)
                        duration = 350L
                        interpolator = owner.interpolator
                    }.start()
                } else {
                    owner.hideZOrderView()
                }
                return Unit
            }

            10 -> {
                owner.showFloatingButton()
                return Unit
            }

            11 -> {
                // The state flow starts eagerly in the lifecycle scope with false as its initial
                // value, so readers get a value before the first emission.
                return owner.configurationViewModel.get().lockScreenState.stateInEagerly(
                    owner.lifecycleOwner.get().lifecycleScope,
                    false
                )
            }

            12 -> {
                return DataBindingUtil.inflate<FloatingButtonViewBinding>(
                    LayoutInflater.from(owner.context),
                    R.layout.floating_button_view,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent()
                ).apply {
                    setLifecycleOwner(owner.lifecycleOwner.get())
                    item = owner.getMenuState()
                    // A click on the floating button runs kind 17, which flips the panel between
                    // expanded and collapsed.
                    floatingButton.onFloatingButtonClick = ZOrderItemsState(owner, 17)
                }
            }

            13 -> {
                return owner.contentLazy.value.root
            }

            14 -> {
                val floatingMenuBinding = DataBindingUtil.inflate<ViewDataBindingBase2>(
                    LayoutInflater.from(owner.context),
                    R.layout.floating_menu_view,
                    null,
                    false,
                    DataBindingUtil.getDefaultComponent()
                )
                floatingMenuBinding.lifecycleOwner = owner.lifecycleOwner.get()
                val recyclerView = floatingMenuBinding.menuList
                owner.getMenuState()
                // The menu root starts fully transparent; it becomes visible only when something
                // later animates or sets its alpha.
                floatingMenuBinding.root.alpha = 0F
                val list = listOf(
                    owner.primaryMenuItem.get().apply {
                        this.onStop = MenuItemCallback(28, owner, this)
                    },
                    owner.customShortcutMenuItem.get().apply {
                        this.onStop = ZOrderItemsState(owner, 3)
                    },
                    owner.staticMenuItem.get(),
                    owner.expandPanelMenuItem.get().apply {
                        this.onAction = MenuAction(owner, 0)
                    },
                    owner.contactInformationMenuItem.get().apply {
                        this.onStop = ZOrderItemsState(owner, 4)
                    },
                    owner.tipsResetMenuItem.get().apply {
                        this.onStop = ZOrderItemsState(owner, 5)
                    },
                    owner.secretTipMenuItem.get().apply {
                        this.onStop = ZOrderItemsState(owner, 6)
                    },
                    owner.reportMenuItem.get().apply {
                        this.onStop = ZOrderItemsState(owner, 8)
                    },
                    owner.zOrderMenuItem.get().apply {
                        this.onStop = ZOrderItemsState(owner, 9)
                    },
                    owner.trailingMenuItem.get().apply {
                        // The argument order here is (this, owner), the reverse of the primary
                        // item's callback, and each kind reads its arguments in its own order.
                        this.onStop = MenuItemCallback(29, this, owner)
                    }
                )

                // Every item shares the same create, start and resume callbacks, which override
                // any value set on those fields earlier.
                list.forEach {
                    it.onCreate = ZOrderItemsState(owner, 10)
                    it.onStart = ZOrderItemsState(owner, 1)
                    it.onResume = ZOrderItemsState(owner, 2)
                }
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                val adapter = owner.menuAdapter.get()
                // The list is handed to the adapter in a posted task, after the adapter is
                // attached below and the view has had a layout pass.
                recyclerView.post(TaskRunnable2(7, adapter, list))
                recyclerView.adapter = adapter
                floatingMenuBinding.setSwitchViewModel(owner.aodSwitchButtonViewModel.get())
                // Collapsing the menu runs kind 16, which clears panelEnabled so the button and
                // panel state stay aligned.
                floatingMenuBinding.floatingMenu.setCollapse(ZOrderItemsState(owner, 16))
                return floatingMenuBinding
            }

            15 -> {
                return owner.recyclerHolderLazy.value.root
            }

            16 -> {
                owner.panelEnabled = false
                owner.getMenuState().setCollapsed()
                owner.hidePanel()
                return Unit
            }

            17 -> {
                // The old value decides the direction: false expands and shows the panel, true
                // collapses and hides it.
                val value = owner.panelEnabled
                owner.panelEnabled = !value
                if (!value) {
                    owner.getMenuState().setExpand()
                    owner.showPanel()
                } else {
                    owner.getMenuState().setCollapsed()
                    owner.hidePanel()
                }
                return Unit
            }

            else -> {
                // Reached for kind 18 and any other unmatched kind.
                owner.hideZOrderView()
                owner.panelEnabled = true
                owner.getMenuState().setExpand()
                owner.showFloatingButton()
                return Unit
            }
        }
    }
}
