package briralia

/**
 * What a sliding panel shows its items from. The panels read it and set it, and call nothing on
 * it yet.
 */
interface PanelAdapter
