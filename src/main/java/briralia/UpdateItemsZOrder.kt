package briralia

import javax.inject.Provider

/**
 * The z-order panel's update: each reordered item's new z-order is written to its trimmed flow in
 * the item cache this provider gives (the panel's move, TagDispatchFunction2).
 */
class UpdateItemsZOrder(val cacheSourceProvider: Provider<*>)
