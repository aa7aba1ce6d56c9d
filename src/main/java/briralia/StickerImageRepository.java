/*
 * Holds the sticker list as a state flow that starts as an empty list, and reports a fixed tag
 * string.
 */
package briralia;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StickerImageRepository implements TagProvider {
    public final MutableStateFlow stickers = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    @Override
    public final String getTag() {
        return "StickerImageRepositoryImpl";
    }
}
