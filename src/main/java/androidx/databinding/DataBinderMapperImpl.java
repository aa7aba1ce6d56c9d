/*
 * DataBindingUtil asks this merged mapper for bindings. It tries each added mapper in turn and
 * takes the first binding that is not null.
 */
package androidx.databinding;

import android.view.View;

import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.databinding.EditBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * The mapper that DataBindingUtil loads: the edit screen's activity_edit, and the app's generated
 * mapper com.samsung.systemui.briralia.DataBinderMapperImpl, which brings the presentation
 * module's mapper (the lock editor's layouts) and the data binding adapters library's as its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The app mapper is added first, so activity_edit is resolved here before the generated mapper
     * is asked.
     */
    DataBinderMapperImpl() {
        addMapper(new AppMapper());
        addMapper(new com.samsung.systemui.briralia.DataBinderMapperImpl());
    }

    static final class AppMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.activity_edit) {
                Object tag = view.getTag();
                if (tag == null) {
                    // A root without its layout tag cannot be matched to a binding, so this fails
                    // loudly instead of returning null.
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_edit_0".equals(tag)) {
                    return new EditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
            }
            // Any other layout id gives null, which lets the merged mapper go on to the generated
            // mapper.
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return "layout/activity_edit_0".equals(tag) ? R.layout.activity_edit : 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }

        @Override
        public List<DataBinderMapper> collectDependencies() {
            // There are no dependencies here because the constructor already adds the generated
            // mapper.
            return Collections.emptyList();
        }
    }
}
