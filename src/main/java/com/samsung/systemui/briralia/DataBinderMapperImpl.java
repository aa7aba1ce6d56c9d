/*
 * Data binding mapper for this module that maps no layouts of its own: its lookup table is empty,
 * so both getDataBinder overloads return null. Binding for real layouts has to come from the two
 * mappers listed in collectDependencies. Tag-to-layout and BR id-to-name lookups are answered from
 * the shared LayoutIdMap and BrIdMap tables.
 */
package com.samsung.systemui.briralia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import briralia.BrIdMap;
import briralia.LayoutIdMap;

@SuppressWarnings({"unchecked", "deprecation"})
public class DataBinderMapperImpl extends DataBinderMapper {
  // Capacity 0 and never filled here, so get returns the default 0 for every layout id.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layout ids mapped to a positive value require a tagged root view; with the empty table
    // this check never fires.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same no-layout value as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that has no entry.
    String tmpVal = (String) BrIdMap.keys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.samsung.systemui.briralia.presentation.DataBinderMapperImpl());
    return result;
  }
}
