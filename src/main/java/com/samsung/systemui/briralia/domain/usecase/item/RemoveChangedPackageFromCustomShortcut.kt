/*
 * When a package is no longer both installed and enabled, this removes every component name that
 * belongs to it from the current user's custom shortcut item. It then writes the pruned item back
 * to the remote repository.
 */
package com.samsung.systemui.briralia.domain.usecase.item

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import javax.inject.Provider
import briralia.EnvironmentRepository
import briralia.ItemIdFactory
import briralia.PackageRepository
import briralia.RemoteItemRepository

class RemoveChangedPackageFromCustomShortcut(
    private val packageRepository: Provider<PackageRepository>,
    private val environmentRepository: Provider<EnvironmentRepository>,
    private val remoteItemRepository: Provider<RemoteItemRepository>
) {
    fun execute(packageName: String?) {
        if (packageName == null) {
            return
        }

        val repository = packageRepository.get()
        // Either check failing, meaning the package is uninstalled or disabled, lets the pruning
        // go ahead.
        if (repository.isInstalled(packageName) && repository.isEnabled(packageName)) {
            return
        }

        val shortcutId =
            ItemIdFactory.create(
                "customShortcut",
                environmentRepository.get().userId(),
                environmentRepository.get().ownerId()
            )
        val item = remoteItemRepository.get().getItem(shortcutId) ?: return
        val customShortcutItem = item as? CustomShortcutItem ?: return

        val componentNames =
            customShortcutItem.componentNames.filterNot { it.split("/").firstOrNull() == packageName }
        // An unchanged list means the shortcut held nothing from this package, so no update is
        // written.
        if (componentNames == customShortcutItem.componentNames) {
            return
        }
        // Any exception from the copy or the update is caught and dropped, so execute does not
        // throw here.
        runCatching {
            val updateCustomShortcutItem = customShortcutItem.copyCustomShortcutAs(SetComponentNamesAction(componentNames))
            remoteItemRepository.get().updateItem(updateCustomShortcutItem)
        }
    }
}
