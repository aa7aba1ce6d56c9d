package briralia

/** Build-time switches of the GTS provider. */
object FeatureFlags {
    /** Whether the lock screen category also offers a clock face type item; off in this build. */
    @JvmField
    var isClockFaceTypeProvided: Boolean = false
}
