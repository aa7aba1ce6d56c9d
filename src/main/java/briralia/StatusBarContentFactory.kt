package briralia

/**
 * The status bar item's content factory, as the content view factory is given it: the inflater
 * its views would be built with (no item type of this version builds a status bar view).
 */
class StatusBarContentFactory(val inflater: LockItemViewInflater)
