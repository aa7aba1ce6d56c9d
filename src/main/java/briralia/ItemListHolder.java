/*
 * Pairs a CombinedAnimationController with an item list that starts empty and is never replaced.
 */
package briralia;

import java.util.ArrayList;

public final class ItemListHolder {
    public final ArrayList items = new ArrayList();
    public final CombinedAnimationController owner;

    public ItemListHolder(CombinedAnimationController combinedAnimationController) {
        this.owner = combinedAnimationController;
    }
}
