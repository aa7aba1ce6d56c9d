/*
 * Single-method callback that is handed the KeyedParcelable of a changed item.
 */
package briralia;

public interface ItemChangeListener {
    void onItemChanged(KeyedParcelable keyedParcelable);
}
