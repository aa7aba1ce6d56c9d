package briralia

/**
 * The options of one unlock animation effect (fade, circle, glitch, ripple, swirl, wave...).
 */
interface AnimationState
