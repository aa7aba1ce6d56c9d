/*
 * Records a dropdown dismissal on the shared PopupHolder: it sets the dismissed flag, stamps the
 * time from the uptime clock and collapses the popup.
 */
package briralia;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
  public final PopupHolder popupHolder;

  public DropdownDismissListener(PopupHolder popupHolder) {
    this.popupHolder = popupHolder;
  }

  @Override
  public final void onDismiss() {
    PopupHolder holder = this.popupHolder;
    holder.dismissed = true;
    holder.dismissedAt = SystemClock.uptimeMillis();
    holder.setExpanded(false);
  }
}
