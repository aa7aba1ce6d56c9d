/*
 * Holds three shared ComposableLambda instances that are created once, when the class is
 * initialized. Each has its own fixed key and is untracked. Each is backed by a
 * ComposableLambdaDispatcher3 with selector 26, 27 or 28.
 */
package briralia;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda defaultContentLambda = ComposableLambdaKt.composableLambdaInstance(1484416127, false, new ComposableLambdaDispatcher3(26));
    public static final ComposableLambda secondaryContentLambda = ComposableLambdaKt.composableLambdaInstance(-56292193, false, new ComposableLambdaDispatcher3(27));
    public static final ComposableLambda tertiaryContentLambda = ComposableLambdaKt.composableLambdaInstance(-710599954, false, new ComposableLambdaDispatcher3(28));
}
