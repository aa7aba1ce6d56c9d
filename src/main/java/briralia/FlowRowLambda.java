/*
 * Composable function that stores every argument of a flow layout call and replays them, with the
 * Composer and changed flags, as either the column form or the row form depending on type. Each
 * constructor sets the type, and its parameter order matches the call it leads to.
 */
package briralia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowRowLambda implements Function2 {
    public final int type;

    public final Modifier modifier;

    public final Arrangement.Horizontal horizontalArrangement;

    public final Arrangement.Vertical verticalArrangement;

    /**
     * Stored as Object because it holds an Alignment.Horizontal for type 0 and an
     * Alignment.Vertical for type 1; invoke casts it back to the matching type.
     */
    public final Object alignment;

    public final int itemLimit;

    public final int lineLimit;

    public final Function3 content;

    /**
     * This value and defaults are passed through unchanged, after the content lambda, as the two
     * trailing integer arguments of the layout call.
     */
    public final int changed;

    public final int defaults;

    /**
     * Takes the horizontal arrangement first and sets type 1, which leads to the g call.
     */
    public FlowRowLambda(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical alignment, int itemLimit, int lineLimit, Function3 function3, int changed, int defaults) {
        this.type = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = vertical;
        this.alignment = alignment;
        this.itemLimit = itemLimit;
        this.lineLimit = lineLimit;
        this.content = function3;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value other than 0 reaches the g call, so the alignment cast only succeeds if the
        // constructor used matches the branch.
        switch (this.type) {
            case 0:
                return FlowLayoutKt.h(this.modifier, this.verticalArrangement, this.horizontalArrangement, (Alignment.Horizontal) this.alignment, this.itemLimit, this.lineLimit, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return FlowLayoutKt.g(this.modifier, this.horizontalArrangement, this.verticalArrangement, (Alignment.Vertical) this.alignment, this.itemLimit, this.lineLimit, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Takes the vertical arrangement first and sets type 0, which leads to the h call.
     */
    public FlowRowLambda(Modifier modifier, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Alignment.Horizontal alignment, int itemLimit, int lineLimit, Function3 function3, int changed, int defaults) {
        this.type = 0;
        this.modifier = modifier;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.alignment = alignment;
        this.itemLimit = itemLimit;
        this.lineLimit = lineLimit;
        this.content = function3;
        this.changed = changed;
        this.defaults = defaults;
    }
}
