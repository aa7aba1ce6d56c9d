package briralia

/** The data SDK's AOD store (SwitchingFactory kind 2); it is built without dependencies. */
class ShortcutWidgetController
