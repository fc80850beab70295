/*
 * Pairs a Kotlin reflection ClassId with a count of kotlin.Array wrappers, giving value equality,
 * hashing and a nested-generic text form. getNestingLevel and getElementClassId return the same
 * fields as getArrayDepth and getClassId.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/**
 * A class id wrapped in a number of nested kotlin.Array levels.
 */
public final class ArrayClassId {
    public final ClassId classId;
    public final int arrayDepth;

    /**
     * A null classId is rejected by checkNotNullParameter; the depth is stored unchecked.
     */
    public ArrayClassId(ClassId classId, int arrayDepth) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.classId = classId;
        this.arrayDepth = arrayDepth;
    }

    public final ClassId getClassId() {
        return classId;
    }

    public final int getArrayDepth() {
        return arrayDepth;
    }

    public final int getNestingLevel() {
        return arrayDepth;
    }

    public final ClassId getElementClassId() {
        return classId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArrayClassId)) {
            return false;
        }

        ArrayClassId that = (ArrayClassId) other;
        // Two instances are equal only when both the class id and the depth match.
        if (!Intrinsics.areEqual(classId, that.classId)) {
            return false;
        }
        return arrayDepth == that.arrayDepth;
    }

    @Override
    public int hashCode() {
        // The class id hash is scaled by 31 and the depth added, so the same id at depths 0 and 1
        // hashes to values one apart.
        return classId.hashCode() * 31 + arrayDepth;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A depth of 2 around id X prints as kotlin/Array<kotlin/Array<X>>; a depth of zero or
        // less prints just X.
        for (int i = 0; i < arrayDepth; i++) {
            builder.append("kotlin/Array<");
        }
        builder.append(classId);
        for (int i = 0; i < arrayDepth; i++) {
            builder.append(">");
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }
}
