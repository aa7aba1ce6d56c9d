package briralia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** Process-wide scope for work that outlives the call that started it (GTS restores). */
val appScope: CoroutineScope = CoroutineScope(SupervisorJob())
