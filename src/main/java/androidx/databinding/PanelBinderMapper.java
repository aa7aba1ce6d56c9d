package androidx.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.briralia.R;

import briralia.ColorRecyclerViewHolderItemBinding;
import briralia.CustomShortcutListAttributeLayoutBinding;
import briralia.CustomShortcutMenuPanelBinding;
import briralia.CustomShortcutPositionAttributeLayoutBinding;
import briralia.DataBindingImpl;
import briralia.FingerprintRecyclerViewHolderItemBinding;
import briralia.FontItemBinding;
import briralia.ItemBindingImpl;
import briralia.ItemsAdapterBindingImpl;
import briralia.LayoutAodBrightnessPanelBinding;
import briralia.LayoutCustomShortcutThumbnailBinding;
import briralia.ListBindingImpl;
import briralia.LockIconRecyclerViewHolderItemBinding;
import briralia.LottieBindingImpl;
import briralia.NotificationItemBindingImpl;
import briralia.RecyclerBindingImpl;
import briralia.RecyclerViewBinding3;
import briralia.SeekBarBinding;
import briralia.SelectableImageBindingImpl;
import briralia.ShortcutContainerBinding;
import briralia.TextAlignmentBindingImpl;
import briralia.VisibilityLayoutV2Binding;
import briralia.WidgetPanelChildItemBinding2;
import briralia.WidgetPanelParentItemBinding;

import java.util.Collections;
import java.util.List;

/**
 * The bindings of the lock editor's attribute panel layouts and of the content view factory's own
 * panels, item contents and lists, mapped beside the app's other layouts in DataBinderMapperImpl.
 */
final class PanelBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.widgetconfig_layout && "layout/widgetconfig_layout_0".equals(tag)) {
            DataBindingImpl binding = new DataBindingImpl(component, view, 0);
            view.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.transparency_layout_v2) {
            if ("layout/transparency_layout_v2_0".equals(tag)) {
                return new SeekBarBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for transparency_layout_v2 is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.visibility_layout_v2) {
            if ("layout/visibility_layout_v2_0".equals(tag)) {
                return new VisibilityLayoutV2Binding(view, component);
            }
            throw new IllegalArgumentException("The tag for visibility_layout_v2 is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.notification_type_attribute_layout) {
            if ("layout/notification_type_attribute_layout_0".equals(tag)) {
                return new NotificationItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for notification_type_attribute_layout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.custom_shortcut_position_attribute_layout) {
            if ("layout/custom_shortcut_position_attribute_layout_0".equals(tag)) {
                return new CustomShortcutPositionAttributeLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for custom_shortcut_position_attribute_layout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.lockicon_attribute_layout) {
            if ("layout/lockicon_attribute_layout_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                ListBindingImpl binding = new ListBindingImpl(component, view, (RecyclerView) bindings[1]);
                binding.recyclerView.setTag(null);
                ((View) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for lockicon_attribute_layout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.floating_menu_list_aod_switch_panel && "layout/floating_menu_list_aod_switch_panel_0".equals(tag)) return new briralia.AodSwitchBindingImpl(view, component);
        if (layoutId == R.layout.floating_menu_list && "layout/floating_menu_list_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, briralia.FloatingMenuListBinding.includedLayouts, briralia.FloatingMenuListBinding.viewIdMap);
            return new briralia.FloatingMenuListBinding(component, view, (briralia.LayoutDataBinding) bindings[2], (com.samsung.systemui.briralia.presentation.view.floating.list.FloatingMenuView) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (RecyclerView) bindings[5]);
        }
        if (layoutId == R.layout.widget_panel_parent_item && "layout/widget_panel_parent_item_0".equals(tag)) return new WidgetPanelParentItemBinding(view, component);
        if (layoutId == R.layout.widget_panel_child_item && "layout/widget_panel_child_item_0".equals(tag)) return new WidgetPanelChildItemBinding2(view, component);
        if (layoutId == R.layout.text_view_attribute_layout && "layout/text_view_attribute_layout_0".equals(tag)) return new TextAlignmentBindingImpl(view, component);
        if (layoutId == R.layout.font_selection_item && "layout/font_selection_item_0".equals(tag)) return new FontItemBinding(view, component);
        if (layoutId == R.layout.layout_fingerprint_v3 && "layout/layout_fingerprint_v3_0".equals(tag)) return new LottieBindingImpl(view, component);
        if (layoutId == R.layout.lock_icon_recycler_view_holder_item && "layout/lock_icon_recycler_view_holder_item_0".equals(tag)) return new LockIconRecyclerViewHolderItemBinding(view, component);
        if (layoutId == R.layout.fingerprint_recycler_view_holder_item && "layout/fingerprint_recycler_view_holder_item_0".equals(tag)) return new FingerprintRecyclerViewHolderItemBinding(view, component);
        if (layoutId == R.layout.fingerprint_effect_attribute_layout && "layout/fingerprint_effect_attribute_layout_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            RecyclerViewBinding3 binding = new RecyclerViewBinding3(component, view, (RecyclerView) bindings[1]);
            binding.setMDirtyFlags(-1L);
            binding.recyclerView.setTag(null);
            ((View) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.layout_aod_brightness_panel) {
            if ("layout/layout_aod_brightness_panel_0".equals(tag)) {
                return new LayoutAodBrightnessPanelBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_aod_brightness_panel is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.custom_shortcut_menu_panel) {
            if ("layout/custom_shortcut_menu_panel_0".equals(tag)) {
                return new CustomShortcutMenuPanelBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for custom_shortcut_menu_panel is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.custom_shortcut_list_attribute_layout) {
            if ("layout/custom_shortcut_list_attribute_layout_0".equals(tag)) {
                return new CustomShortcutListAttributeLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for custom_shortcut_list_attribute_layout is invalid. Received: " + tag);
        }
        // FlowViewFactory's widget list dialog (18, the list is the root).
        if (layoutId == R.layout.widget_list_container && "layout/widget_list_container_0".equals(tag)) {
            ItemsAdapterBindingImpl binding = new ItemsAdapterBindingImpl(component, view, (androidx.recyclerview.widget.RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.layout_custom_shortcut_view) {
            if ("layout/layout_custom_shortcut_view_0".equals(tag)) {
                return new ShortcutContainerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_custom_shortcut_view is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.layout_custom_shortcut_thumbnail) {
            if ("layout/layout_custom_shortcut_thumbnail_0".equals(tag)) {
                return new LayoutCustomShortcutThumbnailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_custom_shortcut_thumbnail is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.color_attribute_layout_v3) {
            if ("layout/color_attribute_layout_v3_0".equals(tag)) {
                return new RecyclerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for color_attribute_layout_v3 is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.color_recycler_view_holder_item) {
            if ("layout/color_recycler_view_holder_item_0".equals(tag)) {
                return new ColorRecyclerViewHolderItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for color_recycler_view_holder_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.sticker_attribute_layout_v3) {
            if ("layout/sticker_attribute_layout_v3_0".equals(tag)) {
                return new ItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for sticker_attribute_layout_v3 is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.sticker_recycler_view_holder_item) {
            if ("layout/sticker_recycler_view_holder_item_0".equals(tag)) {
                return new SelectableImageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for sticker_recycler_view_holder_item is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/widgetconfig_layout_0".equals(tag)) return R.layout.widgetconfig_layout;
        if ("layout/transparency_layout_v2_0".equals(tag)) return R.layout.transparency_layout_v2;
        if ("layout/visibility_layout_v2_0".equals(tag)) return R.layout.visibility_layout_v2;
        if ("layout/notification_type_attribute_layout_0".equals(tag)) return R.layout.notification_type_attribute_layout;
        if ("layout/custom_shortcut_position_attribute_layout_0".equals(tag)) return R.layout.custom_shortcut_position_attribute_layout;
        if ("layout/lockicon_attribute_layout_0".equals(tag)) return R.layout.lockicon_attribute_layout;
        if ("layout/lock_icon_recycler_view_holder_item_0".equals(tag)) return R.layout.lock_icon_recycler_view_holder_item;
        if ("layout/widget_panel_parent_item_0".equals(tag)) return R.layout.widget_panel_parent_item;
        if ("layout/widget_panel_child_item_0".equals(tag)) return R.layout.widget_panel_child_item;
        if ("layout/text_view_attribute_layout_0".equals(tag)) return R.layout.text_view_attribute_layout;
        if ("layout/font_selection_item_0".equals(tag)) return R.layout.font_selection_item;
        if ("layout/layout_fingerprint_v3_0".equals(tag)) return R.layout.layout_fingerprint_v3;
        if ("layout/fingerprint_recycler_view_holder_item_0".equals(tag)) return R.layout.fingerprint_recycler_view_holder_item;
        if ("layout/fingerprint_effect_attribute_layout_0".equals(tag)) return R.layout.fingerprint_effect_attribute_layout;
        if ("layout/layout_aod_brightness_panel_0".equals(tag)) return R.layout.layout_aod_brightness_panel;
        if ("layout/custom_shortcut_menu_panel_0".equals(tag)) return R.layout.custom_shortcut_menu_panel;
        if ("layout/custom_shortcut_list_attribute_layout_0".equals(tag)) return R.layout.custom_shortcut_list_attribute_layout;
        if ("layout/widget_list_container_0".equals(tag)) return R.layout.widget_list_container;
        if ("layout/layout_custom_shortcut_view_0".equals(tag)) return R.layout.layout_custom_shortcut_view;
        if ("layout/layout_custom_shortcut_thumbnail_0".equals(tag)) return R.layout.layout_custom_shortcut_thumbnail;
        if ("layout/color_attribute_layout_v3_0".equals(tag)) return R.layout.color_attribute_layout_v3;
        if ("layout/color_recycler_view_holder_item_0".equals(tag)) return R.layout.color_recycler_view_holder_item;
        if ("layout/sticker_attribute_layout_v3_0".equals(tag)) return R.layout.sticker_attribute_layout_v3;
        if ("layout/sticker_recycler_view_holder_item_0".equals(tag)) return R.layout.sticker_recycler_view_holder_item;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
