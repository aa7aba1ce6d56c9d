/*
 * Function0 that hands a stored FloatProducer to one of three static text field or pull-to-refresh
 * functions chosen by kind.
 */
package briralia;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import kotlin.jvm.functions.Function0;

public final class ProducerAction implements Function0 {
    public final int kind;
    public final FloatProducer producer;

    public ProducerAction(FloatProducer producer, int kind) {
        this.kind = kind;
        this.producer = producer;
    }
    @Override
    public final Object invoke() {

        // Kind 0 uses OutlinedTextFieldKt, 1 PullToRefreshKt, and any other value TextFieldKt,
        // returning whatever that function returns.
        switch (this.kind) {
            case 0:
                return OutlinedTextFieldKt.o(this.producer);
            case 1:
                return PullToRefreshKt.a(this.producer);
            default:
                return TextFieldKt.j(this.producer);
        }
    }
}
