package lib.page.core;

public interface FlexibleTypeFactory {
    public final class  FlexibleTypeFactoryImpl implements FlexibleTypeFactory   {
        public static final  FlexibleTypeFactoryImpl INSTANCE =  new FlexibleTypeFactoryImpl() ;

        /**
         * A null argument fails requireParam first. Otherwise this always throws
         * IllegalArgumentException and never returns a type.
         */
        @Override
        public KotlinType createFlexibleType(ProtoBuf proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
            String message ;
            
            Intrinsics.requireParam(proto, "proto");
            Intrinsics.requireParam(flexibleId, "flexibleId");
            Intrinsics.requireParam(lowerBound, "lowerBound");
            Intrinsics.requireParam(upperBound, "upperBound");
            message = "This method should not be used." ;
            throw new IllegalArgumentException(message);
        }

    }

    public KotlinType createFlexibleType(ProtoBuf proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound);

}
