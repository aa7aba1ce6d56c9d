/*
 * Function1 that takes a ClassSerialDescriptorBuilder and hands it, together with the stored
 * SealedClassSerializer, to SealedClassSerializer.a for kind 0 or to SealedClassSerializer.b for
 * any other kind. It returns that call's result. The argument is cast before the switch, so a
 * wrong type throws ClassCastException whatever the kind.
 */
package briralia;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SealedDescriptorBuilder implements Function1 {

    public final int kind;
    public final SealedClassSerializer serializer;

    public SealedDescriptorBuilder(SealedClassSerializer serializer, int mode) {
        this.kind = mode;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke(Object obj) {
        SealedClassSerializer sealedClassSerializer = this.serializer;
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
        switch (this.kind) {
            case 0:
                return SealedClassSerializer.a(sealedClassSerializer, builder);
            default:
                return SealedClassSerializer.b(sealedClassSerializer, builder);
        }
    }
}
