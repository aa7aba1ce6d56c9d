/*
 * Builds a lookup table from each shortcut Position's ordinal to a case number from 1 to 5, so
 * that a switch can branch on table values instead of on the enum directly. Any ordinal not
 * assigned below keeps the default value 0.
 */
package briralia;

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem;

// Maps each shortcut position's ordinal to a switch case index
public abstract class CustomShortcutPositionMapping {
    public static final int[] $SwitchMap$com$samsung$systemui$briralia$domain$entity$item$CustomShortcutItem$Position;

    static {
        // The table is sized from values().length, so every ordinal present at runtime has a slot.
        int[] ordinals = new int[CustomShortcutItem.Position.values().length];
        try {
            // Each assignment has its own try, so a constant missing at runtime (NoSuchFieldError)
            // leaves only its own slot at 0 and does not fail class initialization.
            ordinals[CustomShortcutItem.Position.LeftVertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CustomShortcutItem.Position.RightVertical.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CustomShortcutItem.Position.UpsideVertical.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CustomShortcutItem.Position.RightHorizontal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CustomShortcutItem.Position.LeftHorizontal.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$samsung$systemui$briralia$domain$entity$item$CustomShortcutItem$Position = ordinals;
    }
}
