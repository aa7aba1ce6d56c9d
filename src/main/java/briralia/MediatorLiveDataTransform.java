package briralia;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards the observed value together with the mediator. Selector 0 is Transformations.switchMap's
 * inner observer, any other value its Function overload's: both set the value on the mediator.
 */
public final class MediatorLiveDataTransform implements Function1 {
    public final int selector;
    public final MediatorLiveData data;

    public MediatorLiveDataTransform(MediatorLiveData mediatorLiveData, int i) {
        this.selector = i;
        this.data = mediatorLiveData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        MediatorLiveData mediatorLiveData = this.data;
        switch (i) {
            case 0:
                mediatorLiveData.setValue(obj);
                return Unit.INSTANCE;
            default:
                mediatorLiveData.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
