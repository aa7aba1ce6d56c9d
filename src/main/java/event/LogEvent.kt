package event

/** One usage event: its category and what happened. */
class LogEvent(val category: String, val detail: String)
