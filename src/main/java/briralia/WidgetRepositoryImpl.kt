/*
 * Only holds a ResourceDao provider and an ItemDisplayAdjuster as public properties.
 */
package briralia

import javax.inject.Provider

class WidgetRepositoryImpl constructor(
    val resourceDaoProvider: Provider<ResourceDao>,
    val itemPolicy: ItemDisplayAdjuster
) {
}
