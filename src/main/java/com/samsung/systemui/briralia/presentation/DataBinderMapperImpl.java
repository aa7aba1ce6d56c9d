/*
 * Maps each inflated layout of the app to the data-binding class that serves it, for the androidx
 * data binding runtime. A layout resource id is first turned into a small local key through the
 * static layoutIds table. getDataBinder then switches on that key, checks the root view's tag
 * against the one exact tag string expected for that layout, and builds the matching binding. Most
 * bindings come straight from their own constructor; a few are put together here by collecting
 * tagged views with mapBindings, clearing their tags, attaching the binding to the root and
 * invalidating it. Ids missing from the table give null, and collectDependencies names the base
 * adapters mapper for the runtime to ask as well. getLayoutId and convertBrIdToString answer
 * reverse lookups from the LayoutIdMap and BrIdMap tables.
 */
package com.samsung.systemui.briralia.presentation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAccess;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.presentation.view.floating.list.FloatingButtonView;
import com.samsung.systemui.briralia.presentation.view.floating.list.FloatingMenuView;

import java.util.ArrayList;
import java.util.List;

import briralia.AlphaBinding;
import briralia.AodSwitchBindingImpl;
import briralia.BrIdMap;
import briralia.CardGridBinding;
import briralia.ClockComponentBinding;
import briralia.ColorRecyclerViewHolderItemBinding;
import briralia.CommonAttributesContainerBinding;
import briralia.ComposeUtilsKt;
import briralia.ContentBindingImpl;
import briralia.ContentsCardBinding;
import briralia.ContentsContainerBinding;
import briralia.CustomShortcutListAttributeLayoutBinding;
import briralia.CustomShortcutMenuPanelBinding;
import briralia.CustomShortcutPositionAttributeLayoutBinding;
import briralia.DataBindingImpl;
import briralia.FingerprintEffectEnableAttributeLayoutBinding;
import briralia.FingerprintRecyclerViewHolderItemBinding;
import briralia.FloatLiveDataFrameBinding;
import briralia.FloatingIconBinding;
import briralia.FloatingMenuListBinding;
import briralia.FloatingMenuListNormalPanelBinding;
import briralia.FontItemBinding;
import briralia.FourImageBinding;
import briralia.FrameItemBinding;
import briralia.FrameLayoutBinding;
import briralia.ImageBinding;
import briralia.ItemBindingImpl;
import briralia.ItemsAdapterBindingImpl;
import briralia.LayoutAodBrightnessPanelBinding;
import briralia.LayoutCustomShortcutThumbnailBinding;
import briralia.LayoutDataBinding;
import briralia.LayoutIdMap;
import briralia.LayoutLockIconV3Binding;
import briralia.LayoutLockItemPreviewContainerBinding;
import briralia.LayoutNotificationIconStatusBarBinding;
import briralia.LayoutPunchHoleV3Binding;
import briralia.LayoutStickerComponentViewV3Binding;
import briralia.LayoutZOrderEditorBinding;
import briralia.ListBindingImpl;
import briralia.LockIconRecyclerViewHolderItemBinding;
import briralia.LockScreenTimeoutBinding;
import briralia.LottieBindingImpl;
import briralia.NotificationCardsBinding;
import briralia.NotificationItemBindingImpl;
import briralia.NotificationLayoutBinding;
import briralia.NotificationTypeBinding;
import briralia.OverlayContainerBinding;
import briralia.OverlayDimContainerBinding;
import briralia.OverlayDimTextBinding;
import briralia.RadioGroupViewBinding;
import briralia.RecyclerBindingImpl;
import briralia.RecyclerViewBinding2;
import briralia.RecyclerViewBinding3;
import briralia.SeekBarBinding;
import briralia.SeekBarBindingImpl;
import briralia.SeekBarBindingImpl2;
import briralia.SelectableImageBindingImpl;
import briralia.SettingsDataBinding;
import briralia.ShortcutContainerBinding;
import briralia.TextAlignmentBindingImpl;
import briralia.TextViewShadowBinding;
import briralia.UnlockAnimationBinding;
import briralia.VisibilityLayoutV2Binding;
import briralia.WidgetPanelChildItemBinding2;
import briralia.WidgetPanelParentItemBinding;

/**
 * Every method reads only static tables, so instances hold no state of their own. The layoutIds
 * table is filled once by the static initializer, before any method of the class can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local keys start at 1 and are small dense numbers used only as switch labels. Key 0 is never
     * assigned, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats
     * any result not above 0 as "not mapped".
     */
    private static final int LAYOUT_COLORATTRIBUTELAYOUTV3 = 1;

    private static final int LAYOUT_COLORRECYCLERVIEWHOLDERITEM = 2;

    private static final int LAYOUT_COMMONATTRIBUTELAYOUTV2 = 3;

    private static final int LAYOUT_COMMONATTRIBUTETITLELAYOUT = 4;

    private static final int LAYOUT_COMMONATTRIBUTESCONTAINER = 5;

    private static final int LAYOUT_CUSTOMSHORTCUTLISTATTRIBUTELAYOUT = 6;

    private static final int LAYOUT_CUSTOMSHORTCUTMENUPANEL = 7;

    private static final int LAYOUT_CUSTOMSHORTCUTPOSITIONATTRIBUTELAYOUT = 8;

    private static final int LAYOUT_FINGERPRINTEFFECTATTRIBUTELAYOUT = 9;

    private static final int LAYOUT_FINGERPRINTEFFECTENABLEATTRIBUTELAYOUT = 10;

    private static final int LAYOUT_FINGERPRINTRECYCLERVIEWHOLDERITEM = 11;

    private static final int LAYOUT_FLOATINGBUTTONGROUP = 12;

    private static final int LAYOUT_FLOATINGBUTTONICONVIEW = 13;

    private static final int LAYOUT_FLOATINGBUTTONVIEW = 14;

    private static final int LAYOUT_FLOATINGMENULISTAODSWITCHPANEL = 15;

    private static final int LAYOUT_FLOATINGMENULISTNORMALPANEL = 16;

    private static final int LAYOUT_FLOATINGMENUVIEW = 17;

    private static final int LAYOUT_FONTSELECTIONITEM = 18;

    private static final int LAYOUT_LAYOUTAODBRIGHTNESSPANEL = 19;

    private static final int LAYOUT_LAYOUTCLOCKCOMPONENTVIEWV3 = 20;

    private static final int LAYOUT_LAYOUTCUSTOMSHORTCUTTHUMBNAIL = 21;

    private static final int LAYOUT_LAYOUTCUSTOMSHORTCUTVIEW = 22;

    private static final int LAYOUT_LAYOUTDIMLAYER = 23;

    private static final int LAYOUT_LAYOUTEDITOROVERLAY = 24;

    private static final int LAYOUT_LAYOUTEDITORUNDERLAY = 25;

    private static final int LAYOUT_LAYOUTFINGERPRINTV3 = 26;

    private static final int LAYOUT_LAYOUTHELPTEXTV3 = 27;

    private static final int LAYOUT_LAYOUTLOCKEDITORCONTAINERV3 = 28;

    private static final int LAYOUT_LAYOUTLOCKICONV3 = 29;

    private static final int LAYOUT_LAYOUTLOCKITEMPREVIEWCONTAINER = 30;

    private static final int LAYOUT_LAYOUTLOCKSCREENTIMEOUTPANEL = 31;

    private static final int LAYOUT_LAYOUTLOCKSTARMENUADDSTICKER = 32;

    private static final int LAYOUT_LAYOUTLOCKSTARMENUADDWIDGET = 33;

    private static final int LAYOUT_LAYOUTLOCKSTARPREFERENCEPANEL = 34;

    private static final int LAYOUT_LAYOUTNOTIFICATIONCARD = 35;

    private static final int LAYOUT_LAYOUTNOTIFICATIONCARDITEM = 36;

    private static final int LAYOUT_LAYOUTNOTIFICATIONCARDMOREICON = 37;

    private static final int LAYOUT_LAYOUTNOTIFICATIONCOMPONENTVIEWV3 = 38;

    private static final int LAYOUT_LAYOUTNOTIFICATIONDOT = 39;

    private static final int LAYOUT_LAYOUTNOTIFICATIONICON = 40;

    private static final int LAYOUT_LAYOUTNOTIFICATIONICONSTATUSBAR = 41;

    private static final int LAYOUT_LAYOUTPUNCHHOLEV3 = 42;

    private static final int LAYOUT_LAYOUTSTATUSBARV3 = 43;

    private static final int LAYOUT_LAYOUTSTICKERCOMPONENTVIEWV3 = 44;

    private static final int LAYOUT_LAYOUTTEXTVIEWV3 = 45;

    private static final int LAYOUT_LAYOUTWIDGETCOMPONENTVIEWV3 = 46;

    private static final int LAYOUT_LAYOUTZORDEREDITOR = 47;

    private static final int LAYOUT_LAYOUTZORDERITEM = 48;

    private static final int LAYOUT_LOCKICONRECYCLERVIEWHOLDERITEM = 49;

    private static final int LAYOUT_LOCKICONATTRIBUTELAYOUT = 50;

    private static final int LAYOUT_NOTIFICATIONCOUNTATTRIBUTELAYOUTV3 = 51;

    private static final int LAYOUT_NOTIFICATIONTYPEATTRIBUTELAYOUT = 52;

    private static final int LAYOUT_NOTIFICATIONTYPEMENUPANEL = 53;

    private static final int LAYOUT_PUNCHHOLEATTRIBUTELAYOUT = 54;

    private static final int LAYOUT_PUNCHHOLERECYCLERVIEWHOLDERITEM = 55;

    private static final int LAYOUT_STICKERATTRIBUTELAYOUTV3 = 56;

    private static final int LAYOUT_STICKERRECYCLERVIEWHOLDERITEM = 57;

    private static final int LAYOUT_STICKERTHEMEPARKDIALOG = 58;

    private static final int LAYOUT_TEXTVIEWATTRIBUTELAYOUT = 59;

    private static final int LAYOUT_TRANSPARENCYLAYOUTV2 = 60;

    private static final int LAYOUT_VISIBILITYLAYOUTV2 = 61;

    private static final int LAYOUT_WIDGETCORNERRADIUSLAYOUT = 62;

    private static final int LAYOUT_WIDGETLISTCONTAINER = 63;

    private static final int LAYOUT_WIDGETPANELCHILDITEM = 64;

    private static final int LAYOUT_WIDGETPANELPARENTITEM = 65;

    private static final int LAYOUT_WIDGETCONFIGLAYOUT = 66;

    /**
     * Keyed by the R.layout resource id and holding the local key. The 66 is only the starting
     * capacity; the array still grows if more entries are put. Being public and mutable, any put
     * made from outside changes which layouts getDataBinder recognises.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(66);

    static {
        // Each put turns one resource id into its local key. For example,
        // R.layout.color_attribute_layout_v3 becomes 1 and selects the first switch case below. A
        // repeated resource id would overwrite its earlier value, so each layout may appear once.
        // Every value stored in this block has a matching case in getDataBinder.
        layoutIds.put(R.layout.color_attribute_layout_v3, LAYOUT_COLORATTRIBUTELAYOUTV3);
        layoutIds.put(R.layout.color_recycler_view_holder_item, LAYOUT_COLORRECYCLERVIEWHOLDERITEM);
        layoutIds.put(R.layout.common_attribute_layout_v2, LAYOUT_COMMONATTRIBUTELAYOUTV2);
        layoutIds.put(R.layout.common_attribute_title_layout, LAYOUT_COMMONATTRIBUTETITLELAYOUT);
        layoutIds.put(R.layout.common_attributes_container, LAYOUT_COMMONATTRIBUTESCONTAINER);
        layoutIds.put(R.layout.custom_shortcut_list_attribute_layout, LAYOUT_CUSTOMSHORTCUTLISTATTRIBUTELAYOUT);
        layoutIds.put(R.layout.custom_shortcut_menu_panel, LAYOUT_CUSTOMSHORTCUTMENUPANEL);
        layoutIds.put(R.layout.custom_shortcut_position_attribute_layout, LAYOUT_CUSTOMSHORTCUTPOSITIONATTRIBUTELAYOUT);
        layoutIds.put(R.layout.fingerprint_effect_attribute_layout, LAYOUT_FINGERPRINTEFFECTATTRIBUTELAYOUT);
        layoutIds.put(R.layout.fingerprint_effect_enable_attribute_layout, LAYOUT_FINGERPRINTEFFECTENABLEATTRIBUTELAYOUT);
        layoutIds.put(R.layout.fingerprint_recycler_view_holder_item, LAYOUT_FINGERPRINTRECYCLERVIEWHOLDERITEM);
        layoutIds.put(R.layout.floating_button_icon_view, LAYOUT_FLOATINGBUTTONICONVIEW);
        layoutIds.put(R.layout.floating_menu_list_aod_switch_panel, LAYOUT_FLOATINGMENULISTAODSWITCHPANEL);
        layoutIds.put(R.layout.floating_menu_list_normal_panel, LAYOUT_FLOATINGMENULISTNORMALPANEL);
        layoutIds.put(R.layout.floating_menu_view, LAYOUT_FLOATINGMENUVIEW);
        layoutIds.put(R.layout.font_selection_item, LAYOUT_FONTSELECTIONITEM);
        layoutIds.put(R.layout.layout_aod_brightness_panel, LAYOUT_LAYOUTAODBRIGHTNESSPANEL);
        layoutIds.put(R.layout.layout_clock_component_view_v3, LAYOUT_LAYOUTCLOCKCOMPONENTVIEWV3);
        layoutIds.put(R.layout.layout_custom_shortcut_thumbnail, LAYOUT_LAYOUTCUSTOMSHORTCUTTHUMBNAIL);
        layoutIds.put(R.layout.layout_custom_shortcut_view, LAYOUT_LAYOUTCUSTOMSHORTCUTVIEW);
        layoutIds.put(R.layout.layout_dim_layer, LAYOUT_LAYOUTDIMLAYER);
        layoutIds.put(R.layout.layout_editor_overlay, LAYOUT_LAYOUTEDITOROVERLAY);
        layoutIds.put(R.layout.layout_editor_underlay, LAYOUT_LAYOUTEDITORUNDERLAY);
        layoutIds.put(R.layout.layout_fingerprint_v3, LAYOUT_LAYOUTFINGERPRINTV3);
        layoutIds.put(R.layout.layout_help_text_v3, LAYOUT_LAYOUTHELPTEXTV3);
        layoutIds.put(R.layout.layout_lock_editor_container_v3, LAYOUT_LAYOUTLOCKEDITORCONTAINERV3);
        layoutIds.put(R.layout.layout_lock_icon_v3, LAYOUT_LAYOUTLOCKICONV3);
        layoutIds.put(R.layout.layout_lock_item_preview_container, LAYOUT_LAYOUTLOCKITEMPREVIEWCONTAINER);
        layoutIds.put(R.layout.layout_lock_screen_timeout_panel, LAYOUT_LAYOUTLOCKSCREENTIMEOUTPANEL);
        // The resource name and the constant name differ here. The switch only ever sees the
        // number 34, so this put is the one place that ties layout_briralia_preference_panel to
        // its case.
        layoutIds.put(R.layout.layout_briralia_preference_panel, LAYOUT_LAYOUTLOCKSTARPREFERENCEPANEL);
        layoutIds.put(R.layout.layout_notification_card, LAYOUT_LAYOUTNOTIFICATIONCARD);
        layoutIds.put(R.layout.layout_notification_card_item, LAYOUT_LAYOUTNOTIFICATIONCARDITEM);
        layoutIds.put(R.layout.layout_notification_card_more_icon, LAYOUT_LAYOUTNOTIFICATIONCARDMOREICON);
        layoutIds.put(R.layout.layout_notification_component_view_v3, LAYOUT_LAYOUTNOTIFICATIONCOMPONENTVIEWV3);
        layoutIds.put(R.layout.layout_notification_dot, LAYOUT_LAYOUTNOTIFICATIONDOT);
        layoutIds.put(R.layout.layout_notification_icon, LAYOUT_LAYOUTNOTIFICATIONICON);
        layoutIds.put(R.layout.layout_notification_icon_status_bar, LAYOUT_LAYOUTNOTIFICATIONICONSTATUSBAR);
        layoutIds.put(R.layout.layout_punch_hole_v3, LAYOUT_LAYOUTPUNCHHOLEV3);
        layoutIds.put(R.layout.layout_sticker_component_view_v3, LAYOUT_LAYOUTSTICKERCOMPONENTVIEWV3);
        layoutIds.put(R.layout.layout_text_view_v3, LAYOUT_LAYOUTTEXTVIEWV3);
        layoutIds.put(R.layout.layout_widget_component_view_v3, LAYOUT_LAYOUTWIDGETCOMPONENTVIEWV3);
        layoutIds.put(R.layout.layout_z_order_editor, LAYOUT_LAYOUTZORDEREDITOR);
        layoutIds.put(R.layout.layout_z_order_item, LAYOUT_LAYOUTZORDERITEM);
        layoutIds.put(R.layout.lock_icon_recycler_view_holder_item, LAYOUT_LOCKICONRECYCLERVIEWHOLDERITEM);
        layoutIds.put(R.layout.lockicon_attribute_layout, LAYOUT_LOCKICONATTRIBUTELAYOUT);
        layoutIds.put(R.layout.notification_count_attribute_layout_v3, LAYOUT_NOTIFICATIONCOUNTATTRIBUTELAYOUTV3);
        layoutIds.put(R.layout.notification_type_attribute_layout, LAYOUT_NOTIFICATIONTYPEATTRIBUTELAYOUT);
        layoutIds.put(R.layout.notification_type_menu_panel, LAYOUT_NOTIFICATIONTYPEMENUPANEL);
        layoutIds.put(R.layout.punch_hole_attribute_layout, LAYOUT_PUNCHHOLEATTRIBUTELAYOUT);
        layoutIds.put(R.layout.punch_hole_recycler_view_holder_item, LAYOUT_PUNCHHOLERECYCLERVIEWHOLDERITEM);
        layoutIds.put(R.layout.sticker_attribute_layout_v3, LAYOUT_STICKERATTRIBUTELAYOUTV3);
        layoutIds.put(R.layout.sticker_recycler_view_holder_item, LAYOUT_STICKERRECYCLERVIEWHOLDERITEM);
        layoutIds.put(R.layout.sticker_theme_park_dialog, LAYOUT_STICKERTHEMEPARKDIALOG);
        layoutIds.put(R.layout.text_view_attribute_layout, LAYOUT_TEXTVIEWATTRIBUTELAYOUT);
        layoutIds.put(R.layout.transparency_layout_v2, LAYOUT_TRANSPARENCYLAYOUTV2);
        layoutIds.put(R.layout.visibility_layout_v2, LAYOUT_VISIBILITYLAYOUTV2);
        layoutIds.put(R.layout.widget_corner_radius_layout, LAYOUT_WIDGETCORNERRADIUSLAYOUT);
        layoutIds.put(R.layout.widget_list_container, LAYOUT_WIDGETLISTCONTAINER);
        layoutIds.put(R.layout.widget_panel_child_item, LAYOUT_WIDGETPANELCHILDITEM);
        layoutIds.put(R.layout.widget_panel_parent_item, LAYOUT_WIDGETPANELPARENTITEM);
        layoutIds.put(R.layout.widgetconfig_layout, LAYOUT_WIDGETCONFIGLAYOUT);
    }

    /**
     * Gives the runtime one more mapper to ask, the one for the androidx base adapters module, so
     * a layout this class answers with null can still be served there. The list is sized for its
     * single entry, and a new list and a new mapper are made on every call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a layout with a single root view in three steps: look up the local
     * key, require a tag on the root, then match that tag exactly inside the key's case. A mapped
     * id always yields a binding or an exception, never null; only ids missing from layoutIds
     * return null. For example, R.layout.layout_dim_layer maps to 23, and a root tagged
     * "layout/layout_dim_layer_0" gives a new AlphaBinding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not in the table reads as 0. It fails the test below and goes straight to the null
        // return, so no tag is read for layouts that other mappers own.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to be mapped. A mapped layout whose root
            // has no tag counts as a caller error and stops here with a RuntimeException, not a
            // null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch. Every value the table holds has a case, and each case
            // either returns a binding or throws.
            switch(localizedLayoutId) {
                // Each case compares the tag with one exact string, literal first. A tag that is
                // not a String, or that differs in any character, just fails the match without a
                // ClassCastException and falls through to the IllegalArgumentException below.
                case  LAYOUT_COLORATTRIBUTELAYOUTV3: {
                    if ("layout/color_attribute_layout_v3_0".equals(tag)) {
                        // Nothing else is done here for this layout: no view lookup, tag clearing
                        // or invalidation, unlike the cases that call mapBindings. The binding
                        // receives only the root view and the component.
                        return new RecyclerBindingImpl(view, component);
                    }
                    // Reached only when the key matched but the tag did not. One example is a root
                    // inflated from a different layout being passed with this layout's id.
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for color_attribute_layout_v3 is invalid. Received: ", tag));
                }
                // The tag literal in a case, the put for its resource id and the binding class it
                // builds all refer to the same layout. Renaming or swapping any one of them
                // without the others sends that layout to the wrong class or into the exception.
                case  LAYOUT_COLORRECYCLERVIEWHOLDERITEM: {
                    if ("layout/color_recycler_view_holder_item_0".equals(tag)) {
                        return new ColorRecyclerViewHolderItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for color_recycler_view_holder_item is invalid. Received: ", tag));
                }
                case  LAYOUT_COMMONATTRIBUTELAYOUTV2: {
                    if ("layout/common_attribute_layout_v2_0".equals(tag)) {
                        // The binding class name does not follow the layout name here, so this
                        // case is the only place that pairs common_attribute_layout_v2 with
                        // ContentsContainerBinding.
                        return new ContentsContainerBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for common_attribute_layout_v2 is invalid. Received: ", tag));
                }
                case  LAYOUT_COMMONATTRIBUTETITLELAYOUT: {
                    if ("layout/common_attribute_title_layout_0".equals(tag)) {
                        // The title layout is served by ContentsCardBinding. As with the case
                        // above, only this line makes that pairing.
                        return new ContentsCardBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for common_attribute_title_layout is invalid. Received: ", tag));
                }
                // One of the cases that builds its binding here. mapBindings with 1 slot and no
                // include or view-id tables collects the root into slot 0. That slot is cast to
                // LinearLayout, so the layout's root must be a LinearLayout or the cast throws
                // ClassCastException.
                case  LAYOUT_COMMONATTRIBUTESCONTAINER: {
                    if ("layout/common_attributes_container_0".equals(tag)) {
                        LinearLayout layout = (LinearLayout) BindingAccess.mapBindings(component, view, 1, null, null)[0];
                        // The binding is built from the root view and component; its
                        // attributesContainer field is the view whose tag is cleared below.
                        CommonAttributesContainerBinding binding = new CommonAttributesContainerBinding(view, component);
                        // All bits set (-1L) marks every bound expression as dirty. The first pass
                        // after invalidateAll then evaluates everything, not just the fields
                        // changed later.
                        // mapBindings finds views by the binding tags left on them at inflation.
                        // Once a view has its slot, its tag is cleared so the view's tag is free
                        // for other use.
                        binding.attributesContainer.setTag(null);
                        // The binding is attached to the root after the tags are cleared and
                        // before invalidateAll, so it is already registered on its root when the
                        // first rebind is scheduled.
                        BindingAccess.setRootTag(binding, view);
                        // invalidateAll comes last, so the rebind it asks for sees a binding whose
                        // views and root are already fully set up.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for common_attributes_container is invalid. Received: ", tag));
                }
                case  LAYOUT_CUSTOMSHORTCUTLISTATTRIBUTELAYOUT: {
                    if ("layout/custom_shortcut_list_attribute_layout_0".equals(tag)) {
                        return new CustomShortcutListAttributeLayoutBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for custom_shortcut_list_attribute_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_CUSTOMSHORTCUTMENUPANEL: {
                    if ("layout/custom_shortcut_menu_panel_0".equals(tag)) {
                        return new CustomShortcutMenuPanelBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for custom_shortcut_menu_panel is invalid. Received: ", tag));
                }
                case  LAYOUT_CUSTOMSHORTCUTPOSITIONATTRIBUTELAYOUT: {
                    if ("layout/custom_shortcut_position_attribute_layout_0".equals(tag)) {
                        return new CustomShortcutPositionAttributeLayoutBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for custom_shortcut_position_attribute_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_FINGERPRINTEFFECTATTRIBUTELAYOUT: {
                    if ("layout/fingerprint_effect_attribute_layout_0".equals(tag)) {
                        // Two slots are filled: slot 0 is the root, cast to LinearLayout, and slot
                        // 1 is a RecyclerView. The constructor takes the RecyclerView as an
                        // argument.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, null);
                        RecyclerView recyclerView = (RecyclerView) bindings[1];
                        RecyclerViewBinding3 binding = new RecyclerViewBinding3(component, view, recyclerView);
                        // Here the dirty flags are written through a setter instead of a field,
                        // but still before invalidateAll, as in the other cases that write them.
                        binding.setMDirtyFlags(-1L);
                        // Both collected views lose their tags: the RecyclerView through the
                        // binding's field, and the root LinearLayout through slot 0 of the array.
                        binding.recyclerView.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for fingerprint_effect_attribute_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_FINGERPRINTEFFECTENABLEATTRIBUTELAYOUT: {
                    if ("layout/fingerprint_effect_enable_attribute_layout_0".equals(tag)) {
                        return new FingerprintEffectEnableAttributeLayoutBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for fingerprint_effect_enable_attribute_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_FINGERPRINTRECYCLERVIEWHOLDERITEM: {
                    if ("layout/fingerprint_recycler_view_holder_item_0".equals(tag)) {
                        return new FingerprintRecyclerViewHolderItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for fingerprint_recycler_view_holder_item is invalid. Received: ", tag));
                }
                case  LAYOUT_FLOATINGBUTTONICONVIEW: {
                    if ("layout/floating_button_icon_view_0".equals(tag)) {
                        // floating_button_icon_view, at key 13, is served by FloatingIconBinding;
                        // this case alone links the two.
                        return new FloatingIconBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for floating_button_icon_view is invalid. Received: ", tag));
                }
                case  LAYOUT_FLOATINGMENULISTAODSWITCHPANEL: {
                    if ("layout/floating_menu_list_aod_switch_panel_0".equals(tag)) {
                        // The AOD switch panel gets AodSwitchBindingImpl, while the normal panel
                        // in the next case gets FloatingMenuListNormalPanelBinding. The two panels
                        // never share a binding class.
                        return new AodSwitchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for floating_menu_list_aod_switch_panel is invalid. Received: ", tag));
                }
                case  LAYOUT_FLOATINGMENULISTNORMALPANEL: {
                    if ("layout/floating_menu_list_normal_panel_0".equals(tag)) {
                        return new FloatingMenuListNormalPanelBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for floating_menu_list_normal_panel is invalid. Received: ", tag));
                }
                case  LAYOUT_FLOATINGMENUVIEW: {
                    if ("layout/floating_menu_view_0".equals(tag)) {
                        Object includedLayouts = FloatingMenuListBinding.includedLayouts;
                        // Six slots are collected with the include and view-id tables taken from
                        // FloatingMenuListBinding's static fields. This lets slots be filled from
                        // included layouts and from views found by id, not only from binding tags.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 6, FloatingMenuListBinding.includedLayouts, FloatingMenuListBinding.viewIdMap);
                        // Slot 2 holds the binding of an included layout, not a view. It is cast
                        // to LayoutDataBinding and passed to the constructor with slots 0, 1 and
                        // 5.
                        LayoutDataBinding includedBinding = (LayoutDataBinding) bindings[2];
                        ImageView imageView = (ImageView) bindings[4];
                        FloatingMenuView menuView = (FloatingMenuView) bindings[0];
                        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                        RecyclerView recyclerView = (RecyclerView) bindings[5];
                        TextView textView = (TextView) bindings[3];
                        // The argument order matters: the included binding, then the root
                        // FloatingMenuView from slot 0, the ConstraintLayout from slot 1 and the
                        // RecyclerView from slot 5. Swapping any two views of different types
                        // would fail at these casts before the constructor runs.
                        FloatingMenuListBinding binding = new FloatingMenuListBinding(component, view, includedBinding, menuView, constraintLayout, recyclerView);
                        binding.dirtyFlags = -1L;
                        // The tags are cleared through the binding's detailLayout and shadowLayout
                        // fields, after the constructor has stored those fields.
                        binding.detailLayout.setTag(null);
                        binding.shadowLayout.setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for floating_menu_view is invalid. Received: ", tag));
                }
                case  LAYOUT_FONTSELECTIONITEM: {
                    if ("layout/font_selection_item_0".equals(tag)) {
                        return new FontItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for font_selection_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTAODBRIGHTNESSPANEL: {
                    if ("layout/layout_aod_brightness_panel_0".equals(tag)) {
                        return new LayoutAodBrightnessPanelBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_aod_brightness_panel is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTCLOCKCOMPONENTVIEWV3: {
                    if ("layout/layout_clock_component_view_v3_0".equals(tag)) {
                        // A single slot holds the root, which must be a FrameLayout.
                        // ClockComponentBinding itself is built from the root view and component,
                        // and the root's tag is cleared afterwards through the slot array, not
                        // through a binding field.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
                        ClockComponentBinding binding = new ClockComponentBinding(view, component);
                        binding.dirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_clock_component_view_v3 is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTCUSTOMSHORTCUTTHUMBNAIL: {
                    if ("layout/layout_custom_shortcut_thumbnail_0".equals(tag)) {
                        return new LayoutCustomShortcutThumbnailBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_custom_shortcut_thumbnail is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTCUSTOMSHORTCUTVIEW: {
                    if ("layout/layout_custom_shortcut_view_0".equals(tag)) {
                        // layout_custom_shortcut_view is served by ShortcutContainerBinding; the
                        // case, not either name, decides the class.
                        return new ShortcutContainerBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_custom_shortcut_view is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTDIMLAYER: {
                    if ("layout/layout_dim_layer_0".equals(tag)) {
                        // The dim layer layout yields AlphaBinding. Key 23 is the only route to it
                        // from this mapper.
                        return new AlphaBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_dim_layer is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTEDITOROVERLAY: {
                    if ("layout/layout_editor_overlay_0".equals(tag)) {
                        return new OverlayContainerBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_editor_overlay is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTEDITORUNDERLAY: {
                    if ("layout/layout_editor_underlay_0".equals(tag)) {
                        // The editor overlay and underlay layouts get different classes:
                        // OverlayContainerBinding at key 24 and FloatLiveDataFrameBinding at key
                        // 25.
                        return new FloatLiveDataFrameBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_editor_underlay is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTFINGERPRINTV3: {
                    if ("layout/layout_fingerprint_v3_0".equals(tag)) {
                        // The fingerprint layout is served by LottieBindingImpl, and the help text
                        // layout in the next case by TextViewShadowBinding.
                        return new LottieBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_fingerprint_v3 is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTHELPTEXTV3: {
                    if ("layout/layout_help_text_v3_0".equals(tag)) {
                        return new TextViewShadowBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_help_text_v3 is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTLOCKEDITORCONTAINERV3: {
                    if ("layout/layout_lock_editor_container_v3_0".equals(tag)) {
                        // layout_lock_editor_container_v3 gets FrameItemBinding; this pairing
                        // exists only in this case.
                        return new FrameItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_lock_editor_container_v3 is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTLOCKICONV3: {
                    if ("layout/layout_lock_icon_v3_0".equals(tag)) {
                        return new LayoutLockIconV3Binding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_lock_icon_v3 is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTLOCKITEMPREVIEWCONTAINER: {
                    if ("layout/layout_lock_item_preview_container_0".equals(tag)) {
                        return new LayoutLockItemPreviewContainerBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_lock_item_preview_container is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTLOCKSCREENTIMEOUTPANEL: {
                    if ("layout/layout_lock_screen_timeout_panel_0".equals(tag)) {
                        // The timeout panel at key 31 gets RadioGroupViewBinding, while the
                        // preference panel at key 34 below gets LockScreenTimeoutBinding. The
                        // cases, not the names, decide which class each layout receives.
                        return new RadioGroupViewBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_lock_screen_timeout_panel is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTLOCKSTARPREFERENCEPANEL: {
                    if ("layout/layout_briralia_preference_panel_0".equals(tag)) {
                        return new LockScreenTimeoutBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_briralia_preference_panel is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTNOTIFICATIONCARD: {
                    if ("layout/layout_notification_card_0".equals(tag)) {
                        return new NotificationCardsBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_notification_card is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTNOTIFICATIONCARDITEM: {
                    if ("layout/layout_notification_card_item_0".equals(tag)) {
                        // Same one-slot shape, with a LinearLayout root. The constructor takes the
                        // component, the root view and the number 0, and the root's tag is cleared
                        // through the slot array.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
                        ContentBindingImpl binding = new ContentBindingImpl(component, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_notification_card_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTNOTIFICATIONCARDMOREICON: {
                    if ("layout/layout_notification_card_more_icon_0".equals(tag)) {
                        // The "more icon" card layout is served by FourImageBinding, and the
                        // notification dot in a later case by ImageBinding.
                        return new FourImageBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_notification_card_more_icon is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTNOTIFICATIONCOMPONENTVIEWV3: {
                    if ("layout/layout_notification_component_view_v3_0".equals(tag)) {
                        return new NotificationLayoutBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_notification_component_view_v3 is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTNOTIFICATIONDOT: {
                    if ("layout/layout_notification_dot_0".equals(tag)) {
                        return new ImageBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_notification_dot is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTNOTIFICATIONICON: {
                    if ("layout/layout_notification_icon_0".equals(tag)) {
                        // layout_notification_icon is paired with CardGridBinding, not with the
                        // status bar icon binding in the next case.
                        return new CardGridBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_notification_icon is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTNOTIFICATIONICONSTATUSBAR: {
                    if ("layout/layout_notification_icon_status_bar_0".equals(tag)) {
                        return new LayoutNotificationIconStatusBarBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_notification_icon_status_bar is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTPUNCHHOLEV3: {
                    if ("layout/layout_punch_hole_v3_0".equals(tag)) {
                        return new LayoutPunchHoleV3Binding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_punch_hole_v3 is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTSTICKERCOMPONENTVIEWV3: {
                    if ("layout/layout_sticker_component_view_v3_0".equals(tag)) {
                        return new LayoutStickerComponentViewV3Binding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_sticker_component_view_v3 is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTTEXTVIEWV3: {
                    if ("layout/layout_text_view_v3_0".equals(tag)) {
                        // The text view layout gets OverlayDimTextBinding, and the widget
                        // component view in the next case gets OverlayDimContainerBinding.
                        return new OverlayDimTextBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_text_view_v3 is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTWIDGETCOMPONENTVIEWV3: {
                    if ("layout/layout_widget_component_view_v3_0".equals(tag)) {
                        return new OverlayDimContainerBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_widget_component_view_v3 is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTZORDEREDITOR: {
                    if ("layout/layout_z_order_editor_0".equals(tag)) {
                        return new LayoutZOrderEditorBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_z_order_editor is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTZORDERITEM: {
                    if ("layout/layout_z_order_item_0".equals(tag)) {
                        // The FrameLayout root from slot 0 is passed into the constructor, then
                        // reached again through the binding's frameLayout field to clear its tag.
                        FrameLayout layout = (FrameLayout) BindingAccess.mapBindings(component, view, 1, null, null)[0];
                        FrameLayoutBinding binding = new FrameLayoutBinding(component, view, layout);
                        binding.dirtyFlags = -1L;
                        binding.frameLayout.setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for layout_z_order_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LOCKICONRECYCLERVIEWHOLDERITEM: {
                    if ("layout/lock_icon_recycler_view_holder_item_0".equals(tag)) {
                        return new LockIconRecyclerViewHolderItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for lock_icon_recycler_view_holder_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LOCKICONATTRIBUTELAYOUT: {
                    if ("layout/lockicon_attribute_layout_0".equals(tag)) {
                        // Two slots again: slot 0 is the LinearLayout root and slot 1 is the
                        // RecyclerView handed to ListBindingImpl. Both tags are cleared before the
                        // binding is attached to the root.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, null);
                        RecyclerView recyclerView = (RecyclerView) bindings[1];
                        ListBindingImpl binding = new ListBindingImpl(component, view, recyclerView);
                        binding.recyclerView.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for lockicon_attribute_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_NOTIFICATIONCOUNTATTRIBUTELAYOUTV3: {
                    if ("layout/notification_count_attribute_layout_v3_0".equals(tag)) {
                        // SeekBarBindingImpl2 here, SeekBarBinding at key 60 and
                        // SeekBarBindingImpl at key 62 are three distinct classes. Each layout
                        // must keep the one its own case names.
                        return new SeekBarBindingImpl2(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for notification_count_attribute_layout_v3 is invalid. Received: ", tag));
                }
                case  LAYOUT_NOTIFICATIONTYPEATTRIBUTELAYOUT: {
                    if ("layout/notification_type_attribute_layout_0".equals(tag)) {
                        return new NotificationItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for notification_type_attribute_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_NOTIFICATIONTYPEMENUPANEL: {
                    if ("layout/notification_type_menu_panel_0".equals(tag)) {
                        return new NotificationTypeBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for notification_type_menu_panel is invalid. Received: ", tag));
                }
                case  LAYOUT_PUNCHHOLEATTRIBUTELAYOUT: {
                    if ("layout/punch_hole_attribute_layout_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, null);
                        RecyclerView recyclerView = (RecyclerView) bindings[1];
                        // The binding is built without the RecyclerView and gets it by a field
                        // assignment right after. That assignment must come before the tag
                        // clearing below, which reads binding.recyclerView; if the field were
                        // still null at that point, the call would throw a NullPointerException.
                        RecyclerViewBinding2 binding = new RecyclerViewBinding2(component, view, 0);
                        binding.recyclerView = recyclerView;
                        binding.setDirtyFlags(-1L);
                        ((LinearLayout) bindings[0]).setTag(null);
                        ((RecyclerView) binding.recyclerView).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for punch_hole_attribute_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_PUNCHHOLERECYCLERVIEWHOLDERITEM: {
                    if ("layout/punch_hole_recycler_view_holder_item_0".equals(tag)) {
                        // The punch hole recycler item is served by UnlockAnimationBinding; only
                        // this case pairs them.
                        return new UnlockAnimationBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for punch_hole_recycler_view_holder_item is invalid. Received: ", tag));
                }
                case  LAYOUT_STICKERATTRIBUTELAYOUTV3: {
                    if ("layout/sticker_attribute_layout_v3_0".equals(tag)) {
                        return new ItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for sticker_attribute_layout_v3 is invalid. Received: ", tag));
                }
                case  LAYOUT_STICKERRECYCLERVIEWHOLDERITEM: {
                    if ("layout/sticker_recycler_view_holder_item_0".equals(tag)) {
                        // Sticker items use SelectableImageBindingImpl, while the sticker
                        // attribute layout in the case above uses ItemBindingImpl.
                        return new SelectableImageBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for sticker_recycler_view_holder_item is invalid. Received: ", tag));
                }
                case  LAYOUT_STICKERTHEMEPARKDIALOG: {
                    if ("layout/sticker_theme_park_dialog_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
                        // The root in the single slot is a LinearLayout. SettingsDataBinding
                        // exposes its flags as the field mDirtyFlags, which is set before the
                        // root's tag is cleared and the binding attached.
                        SettingsDataBinding binding = new SettingsDataBinding(component, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for sticker_theme_park_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_TEXTVIEWATTRIBUTELAYOUT: {
                    if ("layout/text_view_attribute_layout_0".equals(tag)) {
                        // text_view_attribute_layout gets TextAlignmentBindingImpl, built from
                        // only the root and the component.
                        return new TextAlignmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for text_view_attribute_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSPARENCYLAYOUTV2: {
                    if ("layout/transparency_layout_v2_0".equals(tag)) {
                        return new SeekBarBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for transparency_layout_v2 is invalid. Received: ", tag));
                }
                case  LAYOUT_VISIBILITYLAYOUTV2: {
                    if ("layout/visibility_layout_v2_0".equals(tag)) {
                        return new VisibilityLayoutV2Binding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for visibility_layout_v2 is invalid. Received: ", tag));
                }
                case  LAYOUT_WIDGETCORNERRADIUSLAYOUT: {
                    if ("layout/widget_corner_radius_layout_0".equals(tag)) {
                        return new SeekBarBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for widget_corner_radius_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_WIDGETLISTCONTAINER: {
                    if ("layout/widget_list_container_0".equals(tag)) {
                        // Here the root view itself is the RecyclerView in slot 0. The same view
                        // is passed to the constructor and has its tag cleared through
                        // binding.recyclerView.
                        RecyclerView recyclerView = (RecyclerView) BindingAccess.mapBindings(component, view, 1, null, null)[0];
                        ItemsAdapterBindingImpl binding = new ItemsAdapterBindingImpl(component, view, recyclerView);
                        binding.dirtyFlags = -1L;
                        binding.recyclerView.setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for widget_list_container is invalid. Received: ", tag));
                }
                case  LAYOUT_WIDGETPANELCHILDITEM: {
                    if ("layout/widget_panel_child_item_0".equals(tag)) {
                        // The widget panel child and parent items use separate classes,
                        // WidgetPanelChildItemBinding2 and WidgetPanelParentItemBinding.
                        return new WidgetPanelChildItemBinding2(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for widget_panel_child_item is invalid. Received: ", tag));
                }
                case  LAYOUT_WIDGETPANELPARENTITEM: {
                    if ("layout/widget_panel_parent_item_0".equals(tag)) {
                        return new WidgetPanelParentItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for widget_panel_parent_item is invalid. Received: ", tag));
                }
                case  LAYOUT_WIDGETCONFIGLAYOUT: {
                    if ("layout/widgetconfig_layout_0".equals(tag)) {
                        // The last of the cases that build their binding here: a FrameLayout root
                        // in slot 0, with the binding built from the component, the root view and
                        // 0.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
                        DataBindingImpl binding = new DataBindingImpl(component, view, 0);
                        binding.dirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ComposeUtilsKt.concat("The tag for widgetconfig_layout is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutIds has no entry for the id. Returning null instead of throwing
        // lets the runtime try another mapper, such as the dependency from collectDependencies.
        return null;
    }

    /**
     * Multi-root version. A null or empty array gives null at once. For a mapped id only views[0]
     * is checked, and a missing tag there throws. No case here builds a binding from several
     * roots, so every path that does not throw returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view method; an unmapped id skips the tag check entirely.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root tag string to a layout id, read from LayoutIdMap.keys. A null tag
     * and a tag not in the map both give 0, so callers can test for 0 instead of catching an
     * exception. The value is cast to Integer, and it is unboxed only after it is known not to be
     * null.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdMap.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a BR field id into its name using BrIdMap.keys. The value is cast to String, so a
     * stored value of another type would raise ClassCastException. What an unknown id returns
     * depends on that map's get.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return (String) BrIdMap.keys.get(localId);
    }
}
