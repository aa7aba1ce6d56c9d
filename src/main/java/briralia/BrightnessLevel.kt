/*
 * Gives each of the four steps one value that serves both as the stored level and as the shown
 * percentage.
 */
package briralia

/**
 * The AOD's preset brightness steps, in seek bar order: the level the brightness state holds for
 * each (the AOD service's steps 0 to 3 read as 0, 33, 66 and 100) and the percentage shown for it.
 */
enum class BrightnessLevel(private val value: Int) {
    STEP_0(0),
    STEP_1(33),
    STEP_2(66),
    STEP_3(100);

    fun level(): Int = value

    fun percentage(): Int = value

    companion object {
        /**
         * Order matches the seek bar positions, so progress 2 picks STEP_2 with level 66.
         */
        @JvmStatic
        fun levels(): List<BrightnessLevel> = entries
    }
}
