package com.samsung.systemui.briralia.data.mapper;

import com.samsung.android.sdk.aodservice.entities.dimen.Dimension;
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension;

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
                                new LegacyDBSupportSerializerFactory$DirectionDimensionSerializer(
                                        isLegacyDBSupport,
                                        CollectionsKt.listOf(
                                                TuplesKt.to(
                                                        Dimension.class,
                                                        new LegacyDBSupportSerializerFactory$DimensionTypeSerializer(isLegacyDBSupport, 2)
                                                )
                                        )
                                )
                        )
                ));
    }
}
