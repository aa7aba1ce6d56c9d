/*
 * A stateless draw strategy: draw hands the scope to scale, together with a BranchingFunction that
 * wraps the scope and the feedback callback. Any FeedbackScaling equals any other.
 */
package briralia

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object FeedbackScaling : ContentDrawStrategy {

    override fun draw(contentDrawScope: ContentDrawScope, scale: ContentScale2, drawFeedback: DrawFeedbackCallback) {
        scale.invoke(contentDrawScope, BranchingFunction(1, contentDrawScope, drawFeedback))
    }

    override fun equals(other: Any?) =
        this === other || other is FeedbackScaling

    override fun hashCode() = -594640683

    override fun toString() = "FeedbackScaling"
}
