package com.samsung.systemui.briralia.data.mapper;

import com.samsung.android.sdk.aodservice.entities.dimen.Dimension;
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension;
import com.samsung.android.sdk.aodservice.store.serializer.InterfaceSerializer;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import briralia.LockScreenDataCodec;

/**
 * Factory for LockScreenDataCodec that supports the legacy DB
 */
public abstract class LegacyDBSupportSerializerFactory {
    /**
     * Create Codec for items with Legacy DB support
     *
     * @param isLegacyDBSupport Is LegacyDB support enabled
     */
    public static LockScreenDataCodec createSerializerRegistry(boolean isLegacyDBSupport) {
        // The codec has a single entry for DirectionDimension, whose serializer nests a Dimension
        // serializer; both get the same legacy flag.
        return new LockScreenDataCodec(
                    CollectionsKt.listOf(
                        TuplesKt.to(
                                DirectionDimension.class,
                                new DirectionDimensionSerializer(
                                        isLegacyDBSupport,
                                        CollectionsKt.listOf(
                                                TuplesKt.to(
                                                        Dimension.class,
                                                        new DimensionTypeSerializer(isLegacyDBSupport, 2)
                                                )
                                        )
                                )
                        )
                ));
    }

    /**
     * Type-tagged serializer for DirectionDimension whose nested fields use the given serializers;
     * the legacy flag is kept for the nested dimension serializers it is built with.
     */
    public static final class DirectionDimensionSerializer extends InterfaceSerializer<DirectionDimension> {
        public final boolean isLegacyDBSupport;

        @SuppressWarnings({"unchecked", "rawtypes"})
        public DirectionDimensionSerializer(boolean isLegacyDBSupport, List serializerPairs) {
            super(serializerPairs);
            this.isLegacyDBSupport = isLegacyDBSupport;
        }
    }

    /**
     * Type-tagged serializer for Dimension; nested Dimension fields are read and written the same
     * way, down to the given depth.
     */
    public static final class DimensionTypeSerializer extends InterfaceSerializer<Dimension> {
        public final boolean isLegacyDBSupport;

        @SuppressWarnings({"unchecked", "rawtypes"})
        public DimensionTypeSerializer(boolean isLegacyDBSupport, int depth) {
            super(depth > 1
                    ? (List) CollectionsKt.listOf(TuplesKt.to(Dimension.class, new DimensionTypeSerializer(isLegacyDBSupport, depth - 1)))
                    : (List) CollectionsKt.emptyList());
            this.isLegacyDBSupport = isLegacyDBSupport;
        }
    }
}
