package briralia

/**
 * Wraps one item policy (the display adjuster) for callers that need it as an object.
 */
class ItemPolicyHolder(val itemPolicy: ItemDisplayAdjuster)
