package briralia

/** The paint unlock animation options, under the name the option editors use. */
typealias PaintOptions = PaintAnimationState
