package briralia

/**
 * A panel that the edit screen slides up: the attribute panel or the component panel.
 */
interface SlidingPanelView
