package briralia;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Transformations$switchMap$2;

import kotlin.jvm.functions.Function1;

/**
 * Forwards the observed value together with the mediator. Selector 0 uses Transformations.c; any
 * other value uses the switchMap helper.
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
                return Transformations.c(mediatorLiveData, obj);
            default:
                return Transformations$switchMap$2.a(mediatorLiveData, obj);
        }
    }
}
