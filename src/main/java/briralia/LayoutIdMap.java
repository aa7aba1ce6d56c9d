/*
 * A static table from data binding root tags to layout resource ids, filled once when the class
 * loads. A caller looks up the tag string read from a layout's root view and gets the id back. A
 * tag that is not listed gets null from HashMap.get. The key must match exactly, including the
 * layout/ prefix and the _0 suffix.
 */
package briralia;

import java.util.HashMap;

import com.samsung.systemui.briralia.R;

/**
 * The presentation mapper's layout lookup (getLayoutId): the root tag "layout/<name>_0" of each
 * layout it maps, with the layout's id.
 */
public final class LayoutIdMap {
    /**
     * Java rounds a capacity of 66 up to a 128-slot table with a resize threshold of 96, so the 61
     * entries below go in without any rehashing.
     */
    public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(66);

    static {
        // Insertion order has no effect on lookup. For example, the tag layout/layout_dim_layer_0
        // returns R.layout.layout_dim_layer wherever its line sits.
        keys.put("layout/color_attribute_layout_v3_0", R.layout.color_attribute_layout_v3);
        keys.put("layout/color_recycler_view_holder_item_0", R.layout.color_recycler_view_holder_item);
        keys.put("layout/common_attribute_layout_v2_0", R.layout.common_attribute_layout_v2);
        keys.put("layout/common_attribute_title_layout_0", R.layout.common_attribute_title_layout);
        keys.put("layout/common_attributes_container_0", R.layout.common_attributes_container);
        keys.put("layout/custom_shortcut_list_attribute_layout_0", R.layout.custom_shortcut_list_attribute_layout);
        keys.put("layout/custom_shortcut_menu_panel_0", R.layout.custom_shortcut_menu_panel);
        keys.put("layout/custom_shortcut_position_attribute_layout_0", R.layout.custom_shortcut_position_attribute_layout);
        keys.put("layout/fingerprint_effect_attribute_layout_0", R.layout.fingerprint_effect_attribute_layout);
        keys.put("layout/fingerprint_effect_enable_attribute_layout_0", R.layout.fingerprint_effect_enable_attribute_layout);
        keys.put("layout/fingerprint_recycler_view_holder_item_0", R.layout.fingerprint_recycler_view_holder_item);
        keys.put("layout/floating_button_icon_view_0", R.layout.floating_button_icon_view);
        keys.put("layout/floating_menu_list_aod_switch_panel_0", R.layout.floating_menu_list_aod_switch_panel);
        keys.put("layout/floating_menu_list_normal_panel_0", R.layout.floating_menu_list_normal_panel);
        keys.put("layout/floating_menu_view_0", R.layout.floating_menu_view);
        keys.put("layout/font_selection_item_0", R.layout.font_selection_item);
        // Bound by LayoutAodBrightnessPanelBinding, whose mapped views are the root, the label and
        // the seek bar.
        keys.put("layout/layout_aod_brightness_panel_0", R.layout.layout_aod_brightness_panel);
        keys.put("layout/layout_clock_component_view_v3_0", R.layout.layout_clock_component_view_v3);
        keys.put("layout/layout_custom_shortcut_thumbnail_0", R.layout.layout_custom_shortcut_thumbnail);
        keys.put("layout/layout_custom_shortcut_view_0", R.layout.layout_custom_shortcut_view);
        keys.put("layout/layout_dim_layer_0", R.layout.layout_dim_layer);
        keys.put("layout/layout_editor_overlay_0", R.layout.layout_editor_overlay);
        keys.put("layout/layout_editor_underlay_0", R.layout.layout_editor_underlay);
        keys.put("layout/layout_fingerprint_v3_0", R.layout.layout_fingerprint_v3);
        keys.put("layout/layout_help_text_v3_0", R.layout.layout_help_text_v3);
        keys.put("layout/layout_lock_editor_container_v3_0", R.layout.layout_lock_editor_container_v3);
        // Bound by LayoutLockIconV3Binding; the layout's root is the ImageView itself.
        keys.put("layout/layout_lock_icon_v3_0", R.layout.layout_lock_icon_v3);
        // Bound by LayoutLockItemPreviewContainerBinding, which sizes the FrameLayout root from
        // the item's size flow.
        keys.put("layout/layout_lock_item_preview_container_0", R.layout.layout_lock_item_preview_container);
        keys.put("layout/layout_lock_screen_timeout_panel_0", R.layout.layout_lock_screen_timeout_panel);
        keys.put("layout/layout_briralia_preference_panel_0", R.layout.layout_briralia_preference_panel);
        keys.put("layout/layout_notification_card_0", R.layout.layout_notification_card);
        keys.put("layout/layout_notification_card_item_0", R.layout.layout_notification_card_item);
        keys.put("layout/layout_notification_card_more_icon_0", R.layout.layout_notification_card_more_icon);
        keys.put("layout/layout_notification_component_view_v3_0", R.layout.layout_notification_component_view_v3);
        keys.put("layout/layout_notification_dot_0", R.layout.layout_notification_dot);
        keys.put("layout/layout_notification_icon_0", R.layout.layout_notification_icon);
        // Bound by LayoutNotificationIconStatusBarBinding, which binds no values.
        keys.put("layout/layout_notification_icon_status_bar_0", R.layout.layout_notification_icon_status_bar);
        // Bound by LayoutPunchHoleV3Binding; the layout's root is the LottieAnimationView.
        keys.put("layout/layout_punch_hole_v3_0", R.layout.layout_punch_hole_v3);
        keys.put("layout/layout_sticker_component_view_v3_0", R.layout.layout_sticker_component_view_v3);
        // The layout that LayoutTextViewV3Binding.inflate inflates.
        keys.put("layout/layout_text_view_v3_0", R.layout.layout_text_view_v3);
        keys.put("layout/layout_widget_component_view_v3_0", R.layout.layout_widget_component_view_v3);
        // The z-order panel. LayoutZOrderEditorBinding finds its list through the recyclerView id
        // rather than through a binding tag.
        keys.put("layout/layout_z_order_editor_0", R.layout.layout_z_order_editor);
        keys.put("layout/layout_z_order_item_0", R.layout.layout_z_order_item);
        keys.put("layout/lock_icon_recycler_view_holder_item_0", R.layout.lock_icon_recycler_view_holder_item);
        // The lock icon panel, whose binding extends ListBinding.
        keys.put("layout/lockicon_attribute_layout_0", R.layout.lockicon_attribute_layout);
        keys.put("layout/notification_count_attribute_layout_v3_0", R.layout.notification_count_attribute_layout_v3);
        keys.put("layout/notification_type_attribute_layout_0", R.layout.notification_type_attribute_layout);
        keys.put("layout/notification_type_menu_panel_0", R.layout.notification_type_menu_panel);
        keys.put("layout/punch_hole_attribute_layout_0", R.layout.punch_hole_attribute_layout);
        keys.put("layout/punch_hole_recycler_view_holder_item_0", R.layout.punch_hole_recycler_view_holder_item);
        // A panel and its list item are separate layouts, so each needs its own key, as with the
        // sticker attribute layout and its view holder item.
        keys.put("layout/sticker_attribute_layout_v3_0", R.layout.sticker_attribute_layout_v3);
        keys.put("layout/sticker_recycler_view_holder_item_0", R.layout.sticker_recycler_view_holder_item);
        keys.put("layout/sticker_theme_park_dialog_0", R.layout.sticker_theme_park_dialog);
        keys.put("layout/text_view_attribute_layout_0", R.layout.text_view_attribute_layout);
        keys.put("layout/transparency_layout_v2_0", R.layout.transparency_layout_v2);
        keys.put("layout/visibility_layout_v2_0", R.layout.visibility_layout_v2);
        keys.put("layout/widget_corner_radius_layout_0", R.layout.widget_corner_radius_layout);
        keys.put("layout/widget_list_container_0", R.layout.widget_list_container);
        keys.put("layout/widget_panel_child_item_0", R.layout.widget_panel_child_item);
        keys.put("layout/widget_panel_parent_item_0", R.layout.widget_panel_parent_item);
        // A layout that is not given a line here has a tag that resolves to no id.
        keys.put("layout/widgetconfig_layout_0", R.layout.widgetconfig_layout);
    }
}
