/*
 * Runnable that refreshes a RecyclerView when run: kind 0 requests a new layout pass, and any
 * other kind only invalidates the view for a redraw.
 */
package briralia;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewRefreshTask implements Runnable {

   public final RecyclerView view;

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            this.view.requestLayout();
            break;
         default:
            this.view.invalidate();
      }

   }
   
   public final int kind;

   public ViewRefreshTask(RecyclerView view, int kind) {
      super();
      // Only 0 is told apart; every other value just invalidates.
      this.kind = kind;
      this.view = view;
   }
}
