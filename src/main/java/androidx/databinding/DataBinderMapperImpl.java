package androidx.databinding;

import android.view.View;

import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.databinding.EditBindingImpl;

import briralia.ContentsContainerBinding;
import briralia.FrameItemBinding;
import briralia.SettingsDataBinding;
import briralia.SeekBarBindingImpl;
import briralia.SeekBarBindingImpl2;
import briralia.AlphaBinding;
import briralia.OverlayDimContainerBinding;
import briralia.TextViewShadowBinding;
import briralia.LayoutPunchHoleV3Binding;
import briralia.LayoutLockIconV3Binding;
import briralia.OverlayContainerBinding;
import briralia.CommonAttributesContainerBinding;
import briralia.OverlayDimTextBinding;
import briralia.LayoutStickerComponentViewV3Binding;
import briralia.LayoutLockItemPreviewContainerBinding;
import briralia.RadioGroupViewBinding;
import briralia.ClockComponentBinding;
import briralia.FloatLiveDataFrameBinding;
import briralia.FingerprintEffectEnableAttributeLayoutBinding;

import java.util.Collections;
import java.util.List;

/**
 * The mapper that DataBindingUtil loads: the bindings of the app's layouts in the build (the edit
 * screen's activity_edit) and those of the data binding adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppMapper());
        addMapper(new PanelBinderMapper());
        // The custom shortcut content's bindings and the content view factory's panels
        // (ShortcutBinderMapper, ContentPanelBinderMapper), added once they are in the build.
        addMapperIfPresent("androidx.databinding.ShortcutBinderMapper");
        addMapperIfPresent("androidx.databinding.ContentPanelBinderMapper");
        // The custom shortcut content's bindings (ShortcutBinderMapper), loaded by name when first needed.
        addMapper("androidx.databinding.ShortcutBinderMapper");
        // The colour and sticker panels' list bindings (AttributeListBinderMapper), loaded the same way.
        addMapper("androidx.databinding.AttributeListBinderMapper");
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }

    // MergedDataBinderMapper's own addMapper(String) loads "<name>.DataBinderMapperImpl" (a feature
    // module's mapper), so these are loaded by their class names here.
    private void addMapperIfPresent(String className) {
        try {
            addMapper((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // Not in the build yet.
        }
    }

    static final class AppMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.activity_edit) {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_edit_0".equals(tag)) {
                    return new EditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
            }
            // The lock editor's item containers and attribute frame (their bindings are those that
            // com.samsung.systemui.briralia.presentation.DataBinderMapperImpl maps).
            if (layoutId == R.layout.common_attribute_layout_v2) {
                if ("layout/common_attribute_layout_v2_0".equals(view.getTag())) {
                    return new ContentsContainerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for common_attribute_layout_v2 is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.layout_lock_editor_container_v3) {
                if ("layout/layout_lock_editor_container_v3_0".equals(view.getTag())) {
                    return new FrameItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_lock_editor_container_v3 is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.layout_lock_item_preview_container) {
                if ("layout/layout_lock_item_preview_container_0".equals(view.getTag())) {
                    return new LayoutLockItemPreviewContainerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_lock_item_preview_container is invalid. Received: " + view.getTag());
            }
            // The lock screen timeout panel.
            if (layoutId == R.layout.layout_lock_screen_timeout_panel) {
                if ("layout/layout_lock_screen_timeout_panel_0".equals(view.getTag())) {
                    return new RadioGroupViewBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_lock_screen_timeout_panel is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.layout_sticker_component_view_v3) {
                if ("layout/layout_sticker_component_view_v3_0".equals(view.getTag())) {
                    return new LayoutStickerComponentViewV3Binding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_sticker_component_view_v3 is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.layout_text_view_v3) {
                if ("layout/layout_text_view_v3_0".equals(view.getTag())) {
                    return new OverlayDimTextBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_text_view_v3 is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.common_attributes_container) {
                if ("layout/common_attributes_container_0".equals(view.getTag())) {
                    return new CommonAttributesContainerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for common_attributes_container is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.layout_editor_overlay) {
                if ("layout/layout_editor_overlay_0".equals(view.getTag())) {
                    return new OverlayContainerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_editor_overlay is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.layout_lock_icon_v3) {
                if ("layout/layout_lock_icon_v3_0".equals(view.getTag())) {
                    return new LayoutLockIconV3Binding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_lock_icon_v3 is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.layout_punch_hole_v3) {
                if ("layout/layout_punch_hole_v3_0".equals(view.getTag())) {
                    return new LayoutPunchHoleV3Binding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_punch_hole_v3 is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.layout_help_text_v3) {
                if ("layout/layout_help_text_v3_0".equals(view.getTag())) {
                    return new TextViewShadowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_help_text_v3 is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.layout_widget_component_view_v3) {
                if ("layout/layout_widget_component_view_v3_0".equals(view.getTag())) {
                    return new OverlayDimContainerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_widget_component_view_v3 is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.layout_dim_layer) {
                if ("layout/layout_dim_layer_0".equals(view.getTag())) {
                    return new AlphaBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_dim_layer is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.notification_count_attribute_layout_v3) {
                if ("layout/notification_count_attribute_layout_v3_0".equals(view.getTag())) {
                    return new SeekBarBindingImpl2(view, component);
                }
                throw new IllegalArgumentException("The tag for notification_count_attribute_layout_v3 is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.sticker_theme_park_dialog) {
                if ("layout/sticker_theme_park_dialog_0".equals(view.getTag())) {
                    return new SettingsDataBinding(component, view, 0);
                }
                throw new IllegalArgumentException("The tag for sticker_theme_park_dialog is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.layout_clock_component_view_v3) {
                if ("layout/layout_clock_component_view_v3_0".equals(view.getTag())) {
                    return new ClockComponentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_clock_component_view_v3 is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.fingerprint_effect_enable_attribute_layout) {
                if ("layout/fingerprint_effect_enable_attribute_layout_0".equals(view.getTag())) {
                    return new FingerprintEffectEnableAttributeLayoutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fingerprint_effect_enable_attribute_layout is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.widget_corner_radius_layout) {
                if ("layout/widget_corner_radius_layout_0".equals(view.getTag())) {
                    return new SeekBarBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for widget_corner_radius_layout is invalid. Received: " + view.getTag());
            }
            if (layoutId == R.layout.layout_editor_underlay) {
                if ("layout/layout_editor_underlay_0".equals(view.getTag())) {
                    return new FloatLiveDataFrameBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_editor_underlay is invalid. Received: " + view.getTag());
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if ("layout/common_attribute_layout_v2_0".equals(tag)) return R.layout.common_attribute_layout_v2;
            if ("layout/layout_lock_editor_container_v3_0".equals(tag)) return R.layout.layout_lock_editor_container_v3;
            if ("layout/layout_lock_item_preview_container_0".equals(tag)) return R.layout.layout_lock_item_preview_container;
            if ("layout/layout_lock_screen_timeout_panel_0".equals(tag)) return R.layout.layout_lock_screen_timeout_panel;
            if ("layout/layout_sticker_component_view_v3_0".equals(tag)) return R.layout.layout_sticker_component_view_v3;
            if ("layout/layout_text_view_v3_0".equals(tag)) return R.layout.layout_text_view_v3;
            if ("layout/common_attributes_container_0".equals(tag)) return R.layout.common_attributes_container;
            if ("layout/layout_editor_overlay_0".equals(tag)) return R.layout.layout_editor_overlay;
            if ("layout/layout_lock_icon_v3_0".equals(tag)) return R.layout.layout_lock_icon_v3;
            if ("layout/layout_punch_hole_v3_0".equals(tag)) return R.layout.layout_punch_hole_v3;
            if ("layout/layout_help_text_v3_0".equals(tag)) return R.layout.layout_help_text_v3;
            if ("layout/layout_widget_component_view_v3_0".equals(tag)) return R.layout.layout_widget_component_view_v3;
            if ("layout/layout_dim_layer_0".equals(tag)) return R.layout.layout_dim_layer;
            if ("layout/widget_corner_radius_layout_0".equals(tag)) return R.layout.widget_corner_radius_layout;
            if ("layout/notification_count_attribute_layout_v3_0".equals(tag)) return R.layout.notification_count_attribute_layout_v3;
            if ("layout/sticker_theme_park_dialog_0".equals(tag)) return R.layout.sticker_theme_park_dialog;
            if ("layout/layout_clock_component_view_v3_0".equals(tag)) return R.layout.layout_clock_component_view_v3;
            if ("layout/layout_editor_underlay_0".equals(tag)) return R.layout.layout_editor_underlay;
            if ("layout/fingerprint_effect_enable_attribute_layout_0".equals(tag)) return R.layout.fingerprint_effect_enable_attribute_layout;
            return "layout/activity_edit_0".equals(tag) ? R.layout.activity_edit : 0;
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
}
