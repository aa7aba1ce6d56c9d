/*
 * Answers a single question: whether an AOD version code reaches the minimum.
 */
package briralia

/**
 * The block policy the availability check consults: the AOD (clock pack, or AOD service on a fold
 * cover) version that the lock screen plug-in supports.
 */
class BlockPolicyRepository {

    /** Versions below the first clock pack release with lock screen items are not supported. */
    fun isSupportedAodVersion(versionCode: Long): Boolean = versionCode >= MIN_SUPPORTED_AOD_VERSION

    companion object {
        /**
         * A code equal to this value is supported; one below it, such as 799999999, is not.
         */
        const val MIN_SUPPORTED_AOD_VERSION = 800000000L
    }
}
