/*
 * Flow that collects its source through a mapping collector picked by kind and emits the mapped
 * values downstream. Kinds 0 to 4 and the default use FlowEmitter with a mode, and kind 18 uses
 * MappingCollector. Kinds 7 to 13, 22 to 24 and 26 to 27 use inline collectors that each read one
 * property of every value. When the source suspends, the COROUTINE_SUSPENDED marker is returned at
 * once; otherwise Unit is returned after the source completes.
 */
package briralia;

import android.net.Uri;

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData;
import com.samsung.systemui.briralia.domain.entity.item.StickerItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int kind;
    public final Flow source;

    public MappedFlow(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collected;
        // Kind maps to mapper modes 0→16, 1→17, 2→18, 3→19, 4→21 and anything else but 7 to 13
        // and 18 →22; mode 20 is never chosen here.
        switch (this.kind) {
            case 0: {
                FlowEmitter mapper = new FlowEmitter(collector, 16);
                collected = source.collect(mapper, continuation);
                // The suspension marker is passed up unchanged so that the caller's continuation
                // is resumed later. Returning Unit here would report completion too early.
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 1: {
                FlowEmitter mapper = new FlowEmitter(collector, 17);
                collected = source.collect(mapper, continuation);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 2: {
                FlowEmitter mapper = new FlowEmitter(collector, 18);
                collected = source.collect(mapper, continuation);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 3: {
                FlowEmitter mapper = new FlowEmitter(collector, 19);
                collected = source.collect(mapper, continuation);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 4: {
                FlowEmitter mapper = new FlowEmitter(collector, 21);
                collected = source.collect(mapper, continuation);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            // The widget corner radius panel's value (FlowLiveDataViewModel): the item's radius.
            case 18: {
                // MappingCollector receives the downstream collector, so every mapped value goes
                // straight on to it.
                collected = source.collect(new MappingCollector(collector, 9), continuation);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13: {
                // Kinds 7 to 13 read one field of the cached unlock animation data (13 passes the
                // whole entry on).
                final int field = this.kind;
                FlowCollector mapper = new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation completion) {
                        // Every value from the source must be an UnlockAnimationCacheData, or the
                        // cast throws and collection fails.
                        UnlockAnimationCacheData data = (UnlockAnimationCacheData) value;
                        Object mapped;
                        switch (field) {
                            case 7: mapped = data.getEnabled(); break;
                            case 8: mapped = data.getSubScreenEnabled(); break;
                            case 9: mapped = data.getType(); break;
                            case 10: mapped = data.getDuration(); break;
                            case 11: mapped = data.getSlideDirection(); break;
                            case 12: mapped = data.getCubicBezier(); break;
                            default: mapped = data; break;
                        }
                        // The downstream emit result, possibly COROUTINE_SUSPENDED, is returned as
                        // is, so a slow collector suspends the source.
                        return collector.emit(mapped, completion);
                    }
                };
                collected = source.collect(mapper, continuation);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 22:
            case 23:
            case 24: {
                // Kinds 22 to 24 read SearchViewModel's widget group: its icon, its title and its
                // number of widgets as text.
                final int field = this.kind;
                FlowCollector mapper = new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation completion) {
                        WidgetContent group = (WidgetContent) value;
                        // For kind 24, a group with 3 ids emits the string "3".
                        Object mapped = field == 22 ? group.getIcon() : field == 23 ? group.getTile() : String.valueOf(group.getIds().size());
                        return collector.emit(mapped, completion);
                    }
                };
                collected = source.collect(mapper, continuation);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 26:
            case 27: {
                // The sticker row's item (NeedRebootRequestUseCase): 26 the sticker's uri, 27 that
                // uri parsed, as the grid's uris are.
                final int field = this.kind;
                FlowCollector mapper = new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation completion) {
                        // Kind 26 expects StickerItem values. Kind 27 treats each value as a
                        // String and parses it with Uri.parse, so a non-String throws
                        // ClassCastException.
                        Object mapped = field == 26 ? ((StickerItem) value).getUri() : Uri.parse((String) value);
                        return collector.emit(mapped, completion);
                    }
                };
                collected = source.collect(mapper, continuation);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            // Every kind without its own case lands here with mode 22. That covers 5, 6, 14 to 17,
            // 19 to 21, 25, 28 and above, and negative values.
            default: {
                FlowEmitter mapper = new FlowEmitter(collector, 22);
                collected = source.collect(mapper, continuation);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
        }

        // This is reached only when the source finished without suspending. The value returned by
        // the source's collect is otherwise discarded.
        return Unit.INSTANCE;
    }
}
