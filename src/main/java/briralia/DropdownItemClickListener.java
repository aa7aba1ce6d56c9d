/*
 * Handles a click in an AutoCompleteView's popup list: it writes the chosen item's text into the
 * field, forwards the click to the view's own listener, then closes the popup.
 */
package briralia;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final /* synthetic */ AutoCompleteView dropdown;

    public DropdownItemClickListener(AutoCompleteView dropdown) {
        this.dropdown = dropdown;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AutoCompleteView dropdown = this.dropdown;
        ListPopupWindow popup = dropdown.popup;
        // A negative position means no list row was given, so the popup's current selection
        // supplies the item.
        Object item = position < 0 ? popup.getSelectedItem() : dropdown.getAdapter().getItem(position);
        dropdown.setText(AutoCompleteView.convertItem(dropdown, item), false);
        AdapterView.OnItemClickListener onItemClickListener = dropdown.getOnItemClickListener();
        if (onItemClickListener != null) {
            // If the view is missing or the position is negative, the popup's selected view,
            // position and id replace all three, so the listener gets a matching triple.
            if (view == null || position < 0) {
                view = popup.getSelectedView();
                position = popup.getSelectedItemPosition();
                id = popup.getSelectedItemId();
            }
            onItemClickListener.onItemClick(popup.getListView(), view, position, id);
        }
        // Runs whether or not a listener is set, and only after the popup's selection has been
        // read.
        popup.dismiss();
    }
}
