/*
 * Holds nine style and color objects given to the constructor and offers them as a NodeProvider,
 * though its resolve method reads none of them.
 */
package briralia;

public final class ConfigurableSpec implements NodeProvider {
    /**
     * All nine fields are final, public and set once, in the same order as the constructor
     * parameters.
     */
    public final TrimPathCollector headerStyle;
    public final ContentStyle footerStyle;
    public final ListAnimationFactory leadingStyle;
    public final AnimatableValue titleColor;
    public final ListAnimationFactory subtitleStyle;
    public final AnimatableValue labelColor;
    public final AnimatableValue hintColor;
    public final AnimatableValue iconColor;
    public final AnimatableValue dividerColor;

    public ConfigurableSpec(TrimPathCollector headerStyle, ContentStyle footerStyle, ListAnimationFactory leadingStyle, AnimatableValue titleColor, ListAnimationFactory subtitleStyle, AnimatableValue labelColor, AnimatableValue hintColor, AnimatableValue iconColor, AnimatableValue dividerColor) {
        this.headerStyle = headerStyle;
        this.footerStyle = footerStyle;
        this.leadingStyle = leadingStyle;
        this.titleColor = titleColor;
        this.subtitleStyle = subtitleStyle;
        this.labelColor = labelColor;
        this.hintColor = hintColor;
        this.iconColor = iconColor;
        this.dividerColor = dividerColor;
    }

    @Override // briralia.NodeProvider
    public final Content resolve(AnimatedDrawable animatedDrawable, AnimationHost animationHost) {
        // Returns null for every drawable and host, so a caller that dereferences the resolved
        // Content must handle null.
        return null;
    }
}
