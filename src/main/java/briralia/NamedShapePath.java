/*
 * Immutable description of a named shape path that creates a ShapePathContent bound to itself
 * whenever a path is requested.
 */
package briralia;

public final class NamedShapePath implements ShapeFactory {
    public final String name;
    public final int index;
    public final ButtonStyle shapeAppearance;
    public final boolean isRelative;

    public NamedShapePath(String name, int index, ButtonStyle shapeAppearance, boolean isRelative) {
        this.name = name;
        this.index = index;
        this.shapeAppearance = shapeAppearance;
        this.isRelative = isRelative;
    }

    @Override // briralia.ShapeFactory
    public final Content createPath(AnimationDrawable animator, AnimationHost host) {
        // Passing this hands the new content the description's fields along with the animator and
        // host; each call builds a fresh object.
        return new ShapePathContent(animator, host, this);
    }

    @Override
    public final String toString() {
        // The text covers only name and index, closed by '}' through ComposeUtilsKt.appendIntChar;
        // shapeAppearance and isRelative are left out.
        return ComposeUtilsKt.appendIntChar(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
    }
}
