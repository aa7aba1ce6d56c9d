package androidx.databinding;

import android.view.View;

import com.samsung.systemui.briralia.R;

import briralia.ColorRecyclerViewHolderItemBinding;
import briralia.ItemBindingImpl;
import briralia.RecyclerBindingImpl;
import briralia.SelectableImageBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * The bindings of the colour and sticker attribute panels' lists (MultiCaseFunction 2, 3, 8, 9),
 * which come with the content view factory: DataBinderMapperImpl names this mapper as a feature
 * mapper, loaded when first needed.
 */
public final class AttributeListBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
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
