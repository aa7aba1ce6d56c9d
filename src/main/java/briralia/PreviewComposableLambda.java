/*
 * Function2 composable callback that carries a group name, a method name and an argument array,
 * and on invoke passes them to one of two PreviewActivity calls with the received composer and
 * unboxed changed flags. The constructors differ only in argument order, and that order alone sets
 * kind.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.jvm.functions.Function2;

public final class PreviewComposableLambda implements Function2 {
    public final int kind;
    public final String groupName;
    public final String methodName;
    public final Object[] args;

    /**
     * Array first gives kind 0, which routes to PreviewActivity.g.
     */
    public PreviewComposableLambda(Object[] args, String groupName, String methodName) {
        this.kind = 0;
        this.args = args;
        this.groupName = groupName;
        this.methodName = methodName;
    }

    /**
     * Names first gives kind 1. Invoke treats every non-zero kind like this one and routes to
     * PreviewActivity.k.
     */
    public PreviewComposableLambda(String groupName, String methodName, Object[] args) {
        this.kind = 1;
        this.groupName = groupName;
        this.methodName = methodName;
        this.args = args;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                return PreviewActivity.g(this.groupName, this.methodName, this.args, composer, changed);
            default:
                return PreviewActivity.k(this.groupName, this.methodName, this.args, composer, changed);
        }
    }
}
