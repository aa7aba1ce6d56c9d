/*
 * One Function1 class serves as many bound function references: kind chooses both the metadata
 * handed to FunctionReferenceImpl and the branch that invoke runs. Kinds 0 to 12 take an item
 * Flow, cast the bound receiver to their panel factory and build an attribute view through that
 * factory's inflater. Kind 13 decides whether a View can give haptic feedback, and any other kind
 * treats the argument as an ItemID and builds an item preview. The companion helpers name the
 * owner class and method for each kind, so they must stay in step with invoke's branches.
 */
package briralia

import android.graphics.Rect
import android.view.View
import briralia.DebugLog.logDebug
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.support.core.debug
import com.samsung.android.sdk.lockeditor.support.core.info
import com.samsung.systemui.briralia.R
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

/**
 * Function references bound to the attribute panels, the item preview provider
 * and the haptic feedback check; [kind] selects the target.
 */
class HapticFeedbackSource : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Fixed at construction and read by invoke on every call; the two-argument constructor also
     * passes it through the companion helpers to pick the owner class, name and signature.
     */
    @JvmField
    val kind: Int

    /**
     * Reference bound to the HapticFeedbackHelper object with arity 1; it always uses kind 13, so
     * invoke runs the haptic feedback check.
     */
    constructor() : super(
        1,
        HapticFeedbackHelper,
        HapticFeedbackHelper::class.java,
        "canHapticFeedback",
        "canHapticFeedback(Landroid/view/View;)Z",
        0
    ) {
        kind = 13
    }

    /**
     * The receiver must be an instance of the class that ownerClass returns for kind, because
     * invoke casts it without a check in each branch. A mismatch only throws ClassCastException on
     * the first invoke, not here; for example, kind 9 needs a StickerAttributePanelFactory.
     */
    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        ownerClass(kind),
        methodName(kind),
        methodSignature(kind),
        0
    ) {
        this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Branches 0 to 12 follow one pattern: a title string resource or null, optional flows
        // derived from the item flow, and a view factory object that receives the panel and the
        // flow. The numeric constructor arguments select cases inside those shared helper classes.
        when (kind) {
            0 -> {
                val flow = arg as Flow<*>
                val panel = receiver as TransparencyPanelFactory
                panel.debug("inflate transparency panel")
                // Enablement is derived from the item flow itself through MappedItemFlow.
                return panel.inflater.createAttributeView(
                    R.string.attribute_transparency,
                    isEnabled = MappedItemFlow(flow, 4) as Flow<Boolean>,
                    inflate = FlowViewFactory(27, panel, flow)
                )
            }
            1 -> {
                val flow = arg as Flow<*>
                val panel = receiver as ColorAttributeFactory
                panel.logDebug("inflate")
                // Colour state combines the item flow with the panel's full colour list, and it
                // goes to the view factory, not to the inflater.
                val colorState = LockScreenItemState(flow as Flow<Any>, panel.allColors)
                val summary = ShiftedFlow(flow, 13)
                val inflater = panel.inflater
                val title: Int? = R.string.attribute_color
                val enabledSource = ShiftedFlow(flow, 12)
                // Two ShiftedFlow views of the same item flow are passed positionally: one is
                // wrapped in ConditionFlow as the second argument, and the other is cast to
                // Flow<Boolean> as the third.
                return inflater.createAttributeView(
                    title,
                    ConditionFlow(enabledSource, 2),
                    summary as Flow<Boolean>,
                    MultiCaseFunction(colorState, panel, 2, flow)
                )
            }
            2 -> {
                val flow = arg as Flow<*>
                val panel = receiver as ShortcutTypeAttributeFactory
                panel.info("inflate")
                return panel.inflater.createAttributeView(
                    R.string.attribute_custom_shortcut_align,
                    isEnabled = ShiftedFlow(flow, 22) as Flow<Boolean>,
                    inflate = FlowViewFactory(6, panel, flow)
                )
            }
            3 -> {
                val flow = arg as Flow<*>
                val panel = receiver as FingerPrintEffectAttributeFactory
                panel.logDebug("inflateEffect")
                // Enablement here follows the secure settings cache reached through two providers,
                // each cast to its expected holder type, rather than the item; arg is only passed
                // on to the view factory.
                val effectState =
                    ((panel.isFingerPrintEffectEnabled.get() as SettingRepositoryHolder).settingRepository.get() as SettingsRepository2).secureSettingsCache.value
                return panel.inflater.createAttributeView(
                    null,
                    isEnabled = effectState as Flow<Boolean>,
                    inflate = FlowViewFactory(8, panel, flow)
                )
            }
            4 -> {
                // Kind 4 never reads arg, so any value, including null, is accepted.
                val panel = receiver as FingerPrintEffectAttributeFactory
                panel.logDebug("inflateEffectEnable")
                return panel.inflater.createAttributeView(null, inflate = ViewFactoryDispatcher(panel, 13))
            }
            5 -> {
                val flow = arg as Flow<*>
                val panel = receiver as LockIconAttributePanelFactory
                panel.debug("inflate")
                // distinctUntilChanged drops repeats, so equal consecutive lock icon values are
                // emitted once.
                val lockIconFlow = ItemValueFlow(flow, 10).distinctUntilChanged()
                // The second argument is the constant flowOf(true) rather than a flow derived from
                // the item.
                return panel.inflater.createAttributeView(
                    R.string.item_name_lock_icon,
                    flowOf(true),
                    lockIconFlow as Flow<Boolean>,
                    FlowViewFactory(13, panel, flow)
                )
            }
            6 -> {
                val flow = arg as Flow<*>
                val panel = receiver as NotificationCountAttributeFactory
                val inflater = panel.inflater
                val title: Int? = R.string.attribute_noti_card_count
                val countFlow = ItemValueFlow(flow, 17)
                // This branch logs nothing. Its view factory receives flow before panel, the
                // reverse order of the other FlowViewFactory calls.
                return inflater.createAttributeView(
                    title,
                    ConditionFlow(countFlow, 10),
                    inflate = FlowViewFactory(16, flow, panel)
                )
            }
            7 -> {
                val flow = arg as Flow<*>
                val panel = receiver as NotificationTypeAttributeFactory
                return panel.inflater.createAttributeView(
                    R.string.attribute_noti_type,
                    inflate = FlowViewFactory(17, panel, flow)
                )
            }
            8 -> {
                val flow = arg as Flow<*>
                val panel = receiver as ShortcutTypeAttributeFactory2
                panel.logDebug("inflate")
                return panel.inflater.createAttributeView(
                    R.string.dialog_menu_favorite_apps,
                    isEnabled = ShiftedFlow(flow, 16) as Flow<Boolean>,
                    inflate = FlowViewFactory(5, panel, flow)
                )
            }
            9 -> {
                val flow = arg as Flow<*>
                val panel = receiver as StickerAttributePanelFactory
                panel.info("inflate sticker attribute panel")
                val controller = panel.viewModel.get() as StickerAttributeViewModel
                // The view model is handed the item flow before the attribute view is created, so
                // the factory below gets a controller already set to this item.
                controller.setItemFlow(flow)
                return panel.inflater.createAttributeView(
                    R.string.attribute_sticker,
                    inflate = MultiCaseFunction(controller, panel, 8, flow)
                )
            }
            10 -> {
                val flow = arg as Flow<*>
                val panel = receiver as TextAttributePanelFactory
                panel.logDebug("inflate textview attribute panel")
                val controller = panel.textViewController.get() as TextViewAttributeViewModel
                // Same order as kind 9: the controller gets the item flow first and is then passed
                // to the view factory instead of the flow.
                controller.setItemFlow(flow)
                return panel.inflater.createAttributeView(null, inflate = FlowViewFactory(26, controller, panel))
            }
            11 -> {
                val flow = arg as Flow<*>
                val panel = receiver as WidgetConfigFactory
                val inflater = panel.inflater
                val title: Int? = R.string.attribute_widget_setting
                val settingFlow = MappedItemFlow(flow, 15)
                // The view factory gets neither the panel nor the flow; the panel reaches this
                // view only through the click listener set on the next line.
                val view = inflater.createAttributeView(title, ConditionFlow(settingFlow, 13), inflate = DispatchingFunction3(6))
                view.setOnClickListener(OnClickDispatcher(5, flow, panel))
                return view
            }
            12 -> {
                val flow = arg as Flow<*>
                val panel = receiver as WidgetCornerRadiusPanelFactory
                panel.debug("inflate widget corner radius panel")
                return panel.inflater.createAttributeView(
                    R.string.widget_corner_radius,
                    inflate = ViewBindingFactory(1, panel, flow)
                )
            }
            13 -> {
                val view = arg as View
                var canFeedback = false
                // The result is true only when all three hold: window focus, a true result from
                // the visibility lookup, and not being temporarily detached; otherwise it stays
                // false.
                if (view.hasWindowFocus()) {
                    // View.isVisibleToUser(Rect) is hidden API, so it is looked up by reflection
                    val method = getDeclaredMethodSafe(View::class.java, "isVisibleToUser", *arrayOf<Class<*>>(Rect::class.java))
                    val isVisible = if (method != null) {
                        // The single null argument fills the Rect parameter, and a null or
                        // non-Boolean result counts as not visible.
                        invokeMethodSafe(view, method, *arrayOf<Any?>(null)) as? Boolean ?: false
                    } else {
                        false
                    }
                    if (isVisible && !view.isTemporarilyDetached) {
                        canFeedback = true
                    }
                }
                return canFeedback
            }
            else -> {
                // Reached by kind 14 and by any kind outside 0 to 13, with arg cast to ItemID and
                // the receiver cast to ZOrderPanelFactory.
                val id = arg as ItemID
                val provider = receiver as ZOrderPanelFactory
                val itemFlows = provider.getTrimmedItemCacheFlow
                // Matching is by exact type string. The result is null when the type matches none
                // of the four cases or when no trimmed item flow exists for the id.
                when (id.type) {
                    "sticker" -> {
                        val preview = provider.stickerContentFactory.get() as StickerComponentBinder
                        val flow = itemFlows.getTrimmedItem(id) ?: return null
                        return preview.inflater.inflateItemPreview(flow, InflaterItemFactory(preview, flow, 1))
                    }
                    "textview" -> {
                        val preview = provider.textItemFactory.get() as BriraLiaComponentFactory
                        val flow = itemFlows.getTrimmedItem(id) ?: return null
                        return preview.inflater.inflateItemPreview(flow, TextViewLambda(preview, flow))
                    }
                    "widget" -> {
                        val preview = provider.widgetContentFactory.get() as TileWidgetController
                        val flow = itemFlows.getTrimmedItem(id) ?: return null
                        return preview.inflater.inflateItemPreview(flow, WidgetComponentFactory(flow, preview))
                    }
                    "customShortcut" -> {
                        val preview = provider.customShortcutContentFactory.get() as AttributeFactoryDeps
                        val flow = itemFlows.getTrimmedItem(id) ?: return null
                        // Custom shortcuts go through inflateWith instead of inflateItemPreview,
                        // so the item flow reaches the inflater only inside the content factory.
                        return preview.inflater.inflateWith(CustomShortcutContentFactory(preview, flow, 1))
                    }
                }
                return null
            }
        }
    }

    companion object {
        /**
         * Kind 0 and every unlisted kind resolve to TransparencyPanelFactory; kinds 3 and 4 share
         * one owner and differ only in method name.
         */
        private fun ownerClass(kind: Int): Class<*> = when (kind) {
            1 -> ColorAttributeFactory::class.java
            2 -> ShortcutTypeAttributeFactory::class.java
            3, 4 -> FingerPrintEffectAttributeFactory::class.java
            5 -> LockIconAttributePanelFactory::class.java
            6 -> NotificationCountAttributeFactory::class.java
            7 -> NotificationTypeAttributeFactory::class.java
            8 -> ShortcutTypeAttributeFactory2::class.java
            9 -> StickerAttributePanelFactory::class.java
            10 -> TextAttributePanelFactory::class.java
            11 -> WidgetConfigFactory::class.java
            12 -> WidgetCornerRadiusPanelFactory::class.java
            14 -> ZOrderPanelFactory::class.java
            else -> TransparencyPanelFactory::class.java
        }

        /**
         * For example, kind 4 yields inflateEffectEnable, while kind 7 falls through to inflate.
         */
        private fun methodName(kind: Int): String = when (kind) {
            3 -> "inflateEffect"
            4 -> "inflateEffectEnable"
            14 -> "getPreview"
            else -> "inflate"
        }

        /**
         * JVM descriptors matching methodName: each takes one Flow and returns a View, except kind
         * 14, whose getPreview takes an ItemID.
         */
        private fun methodSignature(kind: Int): String = when (kind) {
            3 -> "inflateEffect(Lkotlinx/coroutines/flow/Flow;)Landroid/view/View;"
            4 -> "inflateEffectEnable(Lkotlinx/coroutines/flow/Flow;)Landroid/view/View;"
            14 -> "getPreview(Lcom/samsung/android/sdk/aodservice/entities/signature/ItemID;)Landroid/view/View;"
            else -> "inflate(Lkotlinx/coroutines/flow/Flow;)Landroid/view/View;"
        }
    }
}

/**
 * Owner of the haptic feedback check that HapticFeedbackSource's no-argument reference names; the
 * check itself is that reference's kind 13.
 */
object HapticFeedbackHelper {
    /**
     * Builds a fresh kind 13 reference on each call and unboxes its result. invoke performs the
     * check itself, so this never calls back into canHapticFeedback.
     */
    @JvmStatic
    fun canHapticFeedback(view: View): Boolean = HapticFeedbackSource().invoke(view) as Boolean
}
