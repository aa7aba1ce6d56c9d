package androidx.databinding;

import android.view.View;

import com.samsung.systemui.briralia.R;

import briralia.CustomShortcutListAttributeLayoutBinding;
import briralia.CustomShortcutMenuPanelBinding;
import briralia.ItemsAdapterBindingImpl;
import briralia.LayoutAodBrightnessPanelBinding;

import java.util.Collections;
import java.util.List;

/**
 * The bindings of the content view factory's own panels (ViewFactoryDispatcher): the AOD
 * brightness panel and the custom shortcut menu panel (and the shortcut list it includes, which the
 * list attribute panel shows too), and the widget list dialog, mapped beside the app's other layouts
 * in DataBinderMapperImpl.
 */
public final class ContentPanelBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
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
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/layout_aod_brightness_panel_0".equals(tag)) return R.layout.layout_aod_brightness_panel;
        if ("layout/custom_shortcut_menu_panel_0".equals(tag)) return R.layout.custom_shortcut_menu_panel;
        if ("layout/custom_shortcut_list_attribute_layout_0".equals(tag)) return R.layout.custom_shortcut_list_attribute_layout;
        if ("layout/widget_list_container_0".equals(tag)) return R.layout.widget_list_container;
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
