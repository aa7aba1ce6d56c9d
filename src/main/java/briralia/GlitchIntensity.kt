/*
 * Maps three intensity levels to noise multipliers: LOW halves the noise, MEDIUM keeps it and HIGH
 * raises it by half.
 */
package briralia

/**
 * How strongly the glitch unlock animation disturbs the screen; the value is the noise size
 * multiplier stored as glitchIntensity (1.0 by default).
 */
enum class GlitchIntensity(private val multiplier: Float) {
    LOW(0.5f),
    MEDIUM(1.0f),
    HIGH(1.5f);

    fun toFloat(): Float = multiplier
}
