package briralia

/**
 * Selection model of the widget panel, bound into its child items.
 */
class WidgetPanelParentData
