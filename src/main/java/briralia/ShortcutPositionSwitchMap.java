/*
 * Maps each CustomShortcutItem.Position to a case number for switch statements: RightHorizontal 1,
 * LeftHorizontal 2, LeftVertical 3, RightVertical 4, UpsideVertical 5.
 */
package briralia;

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem;

public abstract class ShortcutPositionSwitchMap {
    public static final int[] $SwitchMap$com$samsung$systemui$briralia$domain$entity$item$CustomShortcutItem$Position;

    static {
        // The array is sized by the enum's current constant count and indexed by ordinal, so any
        // constant not listed keeps 0.
        int[] mapping = new int[CustomShortcutItem.Position.values().length];
        // A NoSuchFieldError for a missing constant is caught, which leaves that slot at 0 instead
        // of failing class initialization.
        try {
            mapping[CustomShortcutItem.Position.RightHorizontal.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[CustomShortcutItem.Position.LeftHorizontal.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[CustomShortcutItem.Position.LeftVertical.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[CustomShortcutItem.Position.RightVertical.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            mapping[CustomShortcutItem.Position.UpsideVertical.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$samsung$systemui$briralia$domain$entity$item$CustomShortcutItem$Position = mapping;
    }
}
