/*
 * Bundles an inflater, a root size getter, and a provider that supplies list adapters on request.
 */
package briralia

import javax.inject.Provider

class WidgetPanelDependencies(
    val inflater: LayoutInflater2,
    val getRootSize: GetRootSize,
    val widgetPanelListAdapter: Provider<WidgetPanelListAdapter>,
)
