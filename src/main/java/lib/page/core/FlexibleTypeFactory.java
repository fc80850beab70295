/*
 * Defines a factory contract for building flexible Kotlin types from a metadata proto, an id and
 * lower and upper bounds. It also supplies a singleton implementation that rejects every call.
 * That implementation checks each argument for null first, so a null argument fails the null check
 * before the IllegalArgumentException is reached.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public interface FlexibleTypeFactory {
    public final class  FlexibleTypeFactoryImpl implements FlexibleTypeFactory   {
        public static final  FlexibleTypeFactoryImpl INSTANCE =  new FlexibleTypeFactoryImpl() ;

        @Override
        public KotlinType createFlexibleType(ProtoBuf proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
            String message ;
            
            Intrinsics.checkNotNullParameter(proto, "proto");
            Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
            Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
            Intrinsics.checkNotNullParameter(upperBound, "upperBound");
            message = "This method should not be used." ;
            // Any call with all arguments non-null ends here, so this implementation never returns
            // a KotlinType.
            throw new IllegalArgumentException(message);
        }

    }

    public KotlinType createFlexibleType(ProtoBuf proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound);

}
