/*
 * Callback contract that reports one package change as a PackageChanges kind plus a string.
 */
package com.samsung.systemui.briralia.presentation.plugin.br;

public interface PackageChangeListener {
    void onPackageChanged(PackageChanges packageChanges, String str);
}
