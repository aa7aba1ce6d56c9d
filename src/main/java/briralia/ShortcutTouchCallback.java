/*
 * ItemTouchHelper calls getMovementFlags when a drag starts and onMove as the dragged slot passes
 * others. Both check occupiedSlots by adapter position, and an accepted move goes to the adapter,
 * which reorders the list and notifies the change. Swiping is never enabled, so onSwiped has
 * nothing to do.
 */
package briralia;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Drags the shortcut list's preview slots sideways: only a filled slot (occupiedSlots, rebuilt by
 * the activity after each change) moves, and only onto another filled one.
 */
public final class ShortcutTouchCallback extends ItemTouchHelper.Callback {
    public final ShortcutPreviewAdapter adapter;
    public final Context context;
    public ArrayList occupiedSlots = new ArrayList();

    public ShortcutTouchCallback(ShortcutPreviewAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    private boolean isOccupied(int position) {
        // A position past the list's end, a negative one such as NO_POSITION, or an entry that is
        // not Boolean.TRUE, null included, counts as empty.
        return position >= 0 && position < this.occupiedSlots.size() && Boolean.TRUE.equals(this.occupiedSlots.get(position));
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!isOccupied(viewHolder.getAdapterPosition())) {
            return 0;
        }
        // Allows dragging left and right only; the zero swipe flags turn swiping off.
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (!isOccupied(target.getAdapterPosition())) {
            return false;
        }
        return this.adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
