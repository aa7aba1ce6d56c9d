/*
 * Builds, once when the class loads, a table from each PackageChanges constant's ordinal to a case
 * number (ADD 1, REPLACED 2, DATA_CLEAR 3) for switch statements to index; any other constant
 * stays 0.
 */
package briralia;

import com.samsung.systemui.briralia.presentation.plugin.br.PackageChanges;

public abstract class PackageChangesSwitchMap {
    public static final int[] $SwitchMap$com$samsung$systemui$briralia$presentation$plugin$br$PackageChanges;

    static {
        int[] switchMap = new int[PackageChanges.values().length];
        // Each entry has its own guard, so a constant that is missing at run time and raises
        // NoSuchFieldError leaves only its own slot at 0.
        try {
            switchMap[PackageChanges.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageChanges.REPLACED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageChanges.DATA_CLEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$systemui$briralia$presentation$plugin$br$PackageChanges = switchMap;
    }
}
