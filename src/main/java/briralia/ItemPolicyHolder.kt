package briralia

/**
 * Wraps one ItemPolicy for callers that need it as an object.
 */
class ItemPolicyHolder(val itemPolicy: ItemPolicy)
