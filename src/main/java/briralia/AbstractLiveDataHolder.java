/*
 * Abstract base for coroutine view models that expose one LiveData through liveData(). The
 * constructor stores two int request codes, fills the four lifecycle callbacks with
 * DefaultValueProvider instances and builds a LazyInvoker around this holder. The callback fields
 * are not final, so they can be reassigned after construction.
 */
package briralia;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

public abstract class AbstractLiveDataHolder extends CoroutineViewModel {
    public Function0 onCreate;
    public Function0 onStart;
    public Function0 onResume;
    public Function0 onStop;
    public final LazyInvoker observer;
    public final int CODE_BIRTHDAY_REQUEST_PERMISSION_STORAGE;
    public final int CODE_REQUEST_PERMISSION__STORAGE;

    public abstract LiveData liveData();

    /**
     * The first argument becomes CODE_REQUEST_PERMISSION__STORAGE and the second becomes
     * CODE_BIRTHDAY_REQUEST_PERMISSION_STORAGE.
     */
    public AbstractLiveDataHolder(int first, int second) {
        this.CODE_REQUEST_PERMISSION__STORAGE = first;
        this.CODE_BIRTHDAY_REQUEST_PERMISSION_STORAGE = second;
        this.onCreate = new DefaultValueProvider(24);
        this.onStart = new DefaultValueProvider(25);
        this.onResume = new DefaultValueProvider(26);
        this.onStop = new DefaultValueProvider(27);
        this.observer = new LazyInvoker(this, 2);
    }
}
