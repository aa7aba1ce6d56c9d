package briralia

/**
 * The interaction a feedback node shows: None before anything was reported, Idle once no press,
 * focus, hover or drag is active.
 */
enum class InteractionState { None, Idle }
