/*
 * Returns true only when the screen is on and either isUnlocked or isUnlockEmpty holds, whatever
 * the kind.
 */
package briralia

class AndOrSuspendLambda(
    private val kind: Int,
) {
    suspend fun invoke(isScreenOn: Boolean, isUnlocked: Boolean, isUnlockEmpty: Boolean): Boolean {
        return if (kind == 0) {
            isScreenOn && (isUnlocked || isUnlockEmpty)
        } else {
            isScreenOn && (isUnlocked || isUnlockEmpty)
        }
    }
}
