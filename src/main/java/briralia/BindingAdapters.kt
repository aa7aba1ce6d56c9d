/*
 * Marker type for the two strategies; neither implementation adds any members.
 */
package briralia

/**
 * The strategy CommonUtils.createStrategy picks by its permission flag.
 */
interface BindingAdapters

class NullStrategy : BindingAdapters

class StrategyImpl : BindingAdapters
