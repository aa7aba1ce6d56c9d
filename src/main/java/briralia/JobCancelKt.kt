package briralia

import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.Job

/**
 * A null job is allowed; the property is cleared either way.
 */
internal fun KMutableProperty0<Job?>.cancelAndClear() {
  cancel(
    job = get(),
  )
  set(value = null)
}

internal fun cancel(job: Job?) {
  // Errors from cancel are swallowed.
  runCatching {
    job?.cancel()
  }
}

/** Cancels the job only while it is still active. */
internal fun Job?.cancelIfActive() {
  if (this?.isActive == true) cancel()
}
