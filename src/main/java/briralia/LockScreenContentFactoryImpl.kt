/*
 * Builds the lock screen editor's views for the plug-in host: the menu panel, the overlay and
 * underlay around the contents, each item's content view and the item edit panel. Every dependency
 * is a dagger Lazy, so a factory is created only the first time a view of its kind is requested.
 * Item content is chosen by the item's type string, and most types go through
 * LockItemViewInflater.inflateContents with a per-type view factory. The JTrimmedItemFlow
 * overloads convert to TrimmedItemFlow and reuse the same paths.
 */
package briralia

import android.view.View
import android.widget.FrameLayout
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenContentViewFactory
import com.samsung.android.sdk.lockeditor.jplugin.flow.JTrimmedItemFlow
import com.samsung.android.sdk.lockeditor.plugin.LockScreenContentViewFactory
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.lockeditor.support.VERSION
import com.samsung.android.sdk.lockeditor.support.core.HasTag
import com.samsung.android.sdk.lockeditor.support.core.info
import com.samsung.android.sdk.lockeditor.support.flow.toTrimmedItemFlowOrNull
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import com.samsung.systemui.briralia.domain.entity.item.cornerRadiusOrDefault
import dagger.Lazy

class LockScreenContentFactoryImpl(
    val inflater: Lazy<Any>,
    val editorOverlayFactory: Lazy<ViewFactoryProviders>,
    val editorUnderlayFactory: Lazy<InflaterViewModelProviders>,
    val dimLayerFactory: Lazy<InflaterViewModelHolder>,
    val attributePanelFactory: Lazy<AttributePanelFactory>,
    val fingerPrintContentFactory: Lazy<FingerPrintDependencies>,
    val lockIconContentFactory: Lazy<LockIconContentFactory>,
    val punchHoleContentFactory: Lazy<ItemViewDependencies>,
    val clockContentFactory: Lazy<ClockViewFactory>,
    val widgetContentFactory: Lazy<TileWidgetController>,
    val customShortcutMenuPanelFactory: Lazy<BriraLiaMenuContentFactory>,
    val stickerContentFactory: Lazy<StickerComponentBinder>,
    val statusBarContentFactory: Lazy<StatusBarContentFactory>,
    val customShortcutFactory: Lazy<AttributeFactoryDeps>,
    val notificationContentFactory: Lazy<Any>,
    val helpTextContentFactory: Lazy<ItemPanelDependencies>,
    val textItemFactory: Lazy<BriraLiaComponentFactory>
) : LockScreenContentViewFactory, JLockScreenContentViewFactory, EditorStateListener, HasTag {

    override val tag: String get() = "LockScreenContentViewFactory"

    /**
     * Reports the support library's VERSION constant to the host.
     */
    override fun getVersion(): Long = VERSION

    override fun createMenuPanel(): View {
        info("createMenuPanel")
        val menuPanelFactory = customShortcutMenuPanelFactory.get()
        return menuPanelFactory.inflater.inflateWith(ViewFactoryDispatcher(menuPanelFactory, 9))
    }

    override fun createContentsOverlay(): View {
        info("createContentsOverlay")
        val overlayFactory = editorOverlayFactory.get()
        val overlayView = overlayFactory.inflaterProvider.get().inflateWith(ViewFactoryDispatcher(overlayFactory, 11))
        val dimLayerHolder = dimLayerFactory.get()
        val dimLayerView = (dimLayerHolder.inflater.get() as LockItemViewInflater).inflateWith(ViewFactoryDispatcher(dimLayerHolder, 10))

        // The dim layer is added before the overlay, so it draws underneath it. The container uses
        // the overlay view's context and fills its parent with MATCH_PARENT (-1) in both
        // directions.
        return FrameLayout(overlayView.context).apply {
            layoutParams = FrameLayout.LayoutParams(-1, -1)
            addView(dimLayerView)
            addView(overlayView)
        }
    }

    override fun createContentsUnderlay(): View {
        info("createContentsUnderlay")
        val underlayFactory = editorUnderlayFactory.get()
        return underlayFactory.inflaterProvider.get().inflateWith(ViewFactoryDispatcher(underlayFactory, 12))
    }

    override fun createItemContent(flow: TrimmedItemFlow): View? {
        info("createItemContent: ${flow.value.type}")
        // Any type not listed here returns null, so that item gets no content view from this
        // factory.
        return when (flow.value.type) {
            "textview" -> {
                // Text items pass the flow both to inflateContents and to the lambda that builds
                // the view. The clock, by contrast, inflates directly through its own view
                // inflater.
                val factory = textItemFactory.get()
                LockItemViewInflater.inflateContents(factory.inflater, flow, TextViewLambda(flow, factory))
            }
            "clock" -> {
                val factory = clockContentFactory.get()
                factory.viewInflater.inflateWith(ViewFactoryDispatcher(flow, factory))
            }
            "sticker" -> {
                val factory = stickerContentFactory.get()
                val dispatcher = InflaterItemFactory(factory, flow, 0)
                LockItemViewInflater.inflateContents(factory.inflater, flow, dispatcher)
            }
            "widget" -> {
                val factory = widgetContentFactory.get()
                // After inflation, the widget is attached to the contents_container view and given
                // the item's corner radius, or a default. Both calls use the same widget id. The
                // cast to WidgetItem throws if a widget-typed flow carries another item class.
                val view = LockItemViewInflater.inflateContents(factory.inflater, flow, WidgetComponentFactory(factory, flow))
                val container = view.findViewById<FrameLayout>(R.id.contents_container)
                val item = flow.value as WidgetItem
                val widgetId = item.widgetId
                val radius = (flow.value as WidgetItem).cornerRadiusOrDefault
                factory.updateEnabledWidget(widgetId, container)
                factory.setWidgetRoundRadius(widgetId, radius)
                view
            }
            "lockIcon" -> {
                val factory = lockIconContentFactory.get()
                BriraLiaUtils.logDebug(factory, "inflate() - flow: ${flow.value}")
                val dispatcher = FlowViewFactory(14, flow, factory)
                LockItemViewInflater.inflateContents(factory.inflater, flow, dispatcher)
            }
            "fingerPrint" -> {
                val factory = fingerPrintContentFactory.get()
                // The item is rewritten before inflation only in the editor process, so the
                // inflated view starts from the updated item.
                if (factory.componentProcess.isEditor) {
                    @Suppress("UNCHECKED_CAST")
                    flow.update(ItemUpdateLambda(factory, 0) as (LockScreenItem) -> LockScreenItem)
                }
                val dispatcher = FlowViewFactory(9, flow, factory)
                LockItemViewInflater.inflateContents(factory.inflater, flow, dispatcher)
            }
            "customShortcut" -> {
                val factory = customShortcutFactory.get()
                val dispatcher = CustomShortcutContentFactory(factory, flow, 0)
                LockItemViewInflater.inflateContents(factory.inflater, flow, dispatcher)
            }
            "contact_information" -> {
                val factory = helpTextContentFactory.get()
                val dispatcher = FlowViewFactory(11, flow, factory)
                LockItemViewInflater.inflateContents(factory.inflater, flow, dispatcher)
            }
            "punchHole" -> {
                val factory = punchHoleContentFactory.get()
                val dispatcher = FlowViewFactory(19, flow, factory)
                LockItemViewInflater.inflateContents(factory.inflater, flow, dispatcher)
            }
            else -> null
        }
    }

    /**
     * Every item type shares the attribute panel factory, which receives both the factory and the
     * flow.
     */
    override fun createItemEditPanel(flow: TrimmedItemFlow): View {
        info("createItemEditPanel: ${flow.value.type}")
        val factory = attributePanelFactory.get()
        return factory.inflater.inflateWith(FlowViewFactory(2, factory, flow))
    }

    /**
     * No item has a sub-panel, for either kind of flow.
     */
    override fun createItemEditSubPanel(flow: TrimmedItemFlow): View? = null

    override fun createItemEditPanel(flow: JTrimmedItemFlow): View? {
        info("createItemEditPanel(J): ${flow.value.type}")
        // If the flow can't be converted, null is returned and no panel is built, instead of
        // throwing.
        return flow.toTrimmedItemFlowOrNull()?.let { createItemEditPanel(it) }
    }

    override fun createItemEditSubPanel(flow: JTrimmedItemFlow): View? = null

    override fun createItemContent(flow: JTrimmedItemFlow): View? {
        info("createItemContent(J): ${flow.value.type}")
        // Null comes back either when conversion fails or when the delegated call meets an unknown
        // type.
        return flow.toTrimmedItemFlowOrNull()?.let { createItemContent(it) }
    }
}
