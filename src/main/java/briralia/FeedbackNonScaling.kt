/*
 * Draws content through the supplied scale, then calls drawFeedback with the original scope after
 * scale returns, so feedback lands over the content.
 */
package briralia

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object FeedbackNonScaling : ContentDrawStrategy {

    override fun draw(
        contentDrawScope: ContentDrawScope,
        scale: ContentScale2,
        drawFeedback: DrawFeedbackCallback
    ) {
        scale.invoke(contentDrawScope, DrawScopeLambda(contentDrawScope, 2))
        drawFeedback.invoke(contentDrawScope)
    }

    /**
     * Any FeedbackNonScaling counts as equal, matching the constant hashCode.
     */
    override fun equals(contentDrawScope: Any?): Boolean {
        if (this === contentDrawScope) return true
        if (contentDrawScope !is FeedbackNonScaling) return false
        return true
    }

    override fun hashCode(): Int = -1442093076

    override fun toString(): String = "FeedbackNonScaling"
}
