/*
 * Keeps the lock editor's observable state: the selected item, point and rectangle flows,
 * listeners, and eight lazily built values tied to this view model.
 */
package briralia

import android.graphics.PointF
import android.graphics.RectF
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import kotlinx.coroutines.flow.MutableStateFlow

class LockEditorViewModel(
    val disableCachedItems: ItemRepositoryHolder2,
    val clientRequesterHolder: ClientRequesterProvider
) : CoroutineViewModel() {

    val selectedItem = MutableStateFlow<TrimmedItemFlow?>(null)

    val pointFlow = MutableStateFlow(PointF())
    val rectFlow = MutableStateFlow(RectF())

    var lastUpdate = Long.MAX_VALUE

    /**
     * Each lazy passes this instance and its own index, 0 to 7, to LockEditorLazyInit and is built
     * on first access under lazy's default synchronized mode.
     */
    val cacheLazy = lazy(LockEditorLazyInit(this, 0))

    val touchListener = GenericHolder(14)

    val layoutChangeListener = LayoutChangeListener(this, 1)

    val itemSizeLazy = lazy(LockEditorLazyInit(this, 1))

    val pointLazy = lazy(LockEditorLazyInit(this, 2))

    val rectLazy = lazy(LockEditorLazyInit(this, 3))

    val offsetLazy = lazy(LockEditorLazyInit(this, 4))

    val sizeLazy = lazy(LockEditorLazyInit(this, 5))

    val stateLazy = lazy(LockEditorLazyInit(this, 6))

    val boundsLazy = lazy(LockEditorLazyInit(this, 7))
}
