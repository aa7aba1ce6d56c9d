package briralia;

import android.util.SparseArray;

/**
 * The presentation mapper's BR lookup (convertBrIdToString): each variable id that the bindings'
 * setVariable take, with the variable's name. The project holds no BR class; the names are those
 * of the variables the bindings set under each id.
 */
public final class BrIdMap {
    public static final SparseArray<String> keys = new SparseArray<String>(12);

    static {
        keys.put(0, "_all");
        keys.put(1, "item");
        keys.put(2, "itemData");
        keys.put(3, "aodBrightnessViewModel");
        keys.put(4, "aodSwitchViewModel");
        keys.put(5, "childItemViewModel");
        keys.put(7, "customShortcutViewModel");
        keys.put(8, "timer");
        keys.put(9, "dataModel");
        keys.put(10, "selectionModel");
        keys.put(11, "viewModel");
    }
}
