package briralia

/** A provider call's outcome: whether it succeeded and, if not, why. */
data class ResultWithReason(val result: Boolean, val reason: String)
