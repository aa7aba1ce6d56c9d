/*
 * View model that exposes one MutableLiveData, created empty with each instance and built through
 * an injectable no-argument constructor.
 */
package briralia;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

public final class LiveDataViewModel extends PluginItemViewModel {
    public final MutableLiveData liveData = new MutableLiveData();

    @Inject
    public LiveDataViewModel() {
    }
}
