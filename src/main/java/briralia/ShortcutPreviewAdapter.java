/*
 * Binds each slot from the items list it shares with the activity, while the number of slots comes
 * from the activity's shortcutCount, so the list must hold at least that many entries. A removal
 * clears the item's selection and lets the activity put the placeholder in its place, hide the
 * preview when nothing is left, refresh the count and redraw the store list. A move reorders the
 * list in place, then has the activity update its selection state before the move is notified.
 */
package briralia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.settings_legacy.shortcut.AppShortcutListActivity;

import java.util.Collections;
import java.util.List;

/**
 * The shortcut list's row of preview slots: each slot shows its app's icon; a filled slot shows
 * its remove mark, and a tap on it gives the slot back to the placeholder. Slots are reordered by
 * dragging (ShortcutTouchCallback).
 */
public final class ShortcutPreviewAdapter extends RecyclerView.Adapter<ShortcutPreviewViewHolder> {
    public final AppShortcutListActivity activity;
    public final List items;

    public ShortcutPreviewAdapter(AppShortcutListActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final ShortcutPreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_shortcut_previewlist_item, parent, false);
        return new ShortcutPreviewViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(ShortcutPreviewViewHolder holder, int position) {
        ShortcutItem item = (ShortcutItem) this.items.get(position);
        holder.appIcon.setImageDrawable(item.icon);
        // Compared by identity: only the activity's single placeholder instance counts as an empty
        // slot.
        if (item == this.activity.placeholderItem) {
            // INVISIBLE rather than GONE keeps the mark's space, so empty and filled slots stay
            // the same size.
            holder.minusIcon.setVisibility(View.INVISIBLE);
            // A recycled holder may still carry the remove listener of a filled item, so it is
            // cleared explicitly.
            holder.appIcon.setOnClickListener(null);
        } else {
            holder.minusIcon.setVisibility(View.VISIBLE);
            // The lambda captures this slot's item, not its index, so a tap removes the item the
            // slot held when it was bound.
            holder.appIcon.setOnClickListener(v -> remove(item));
        }
    }

    /** The same steps as unselecting the app in the list. */
    private void remove(ShortcutItem item) {
        item.selected = false;
        AppShortcutListActivity.replaceWithPlaceholder(this.activity, item.packageName + "/" + item.className);
        if (this.activity.selectedCount == 0) {
            AppShortcutListActivity.hidePreview(this.activity);
        }
        AppShortcutListActivity.updateCountText(this.activity, this.activity.selectedCount);
        if (this.activity.shortcutStore != null) {
            this.activity.shortcutStore.notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        // Uses the activity's count rather than items.size(), so positions beyond shortcutCount
        // are never bound.
        return this.activity.shortcutCount;
    }

    /** Moves a slot from one place to another, the slots between shifting by one. */
    public final boolean onItemMove(int from, int to) {
        // Either position outside 0 to shortcutCount - 1 rejects the move, and false tells the
        // drag helper that nothing moved.
        if (from < 0 || from >= this.activity.shortcutCount || to < 0 || to >= this.activity.shortcutCount) {
            return false;
        }
        // Adjacent swaps shift the items in between by one; for example, from 0 to 2 on [A, B, C]
        // gives [B, A, C], then [B, C, A], so A lands at 2.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(this.items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(this.items, i, i - 1);
            }
        }
        // The activity's selection state is updated before notifyItemMoved, so it reflects the new
        // order first.
        this.activity.updateSelectionState();
        notifyItemMoved(from, to);
        return true;
    }
}
