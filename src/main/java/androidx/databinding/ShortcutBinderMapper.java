package androidx.databinding;

import android.view.View;

import com.samsung.systemui.briralia.R;

import briralia.LayoutCustomShortcutThumbnailBinding;
import briralia.ShortcutContainerBinding;

import java.util.Collections;
import java.util.List;

/**
 * The bindings of the custom shortcut item's content layouts, which come with the content view
 * factory, mapped beside the app's other layouts in DataBinderMapperImpl.
 */
public final class ShortcutBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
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
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/layout_custom_shortcut_view_0".equals(tag)) return R.layout.layout_custom_shortcut_view;
        if ("layout/layout_custom_shortcut_thumbnail_0".equals(tag)) return R.layout.layout_custom_shortcut_thumbnail;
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
