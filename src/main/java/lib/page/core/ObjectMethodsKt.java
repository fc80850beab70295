/*
 * Recognizes the equals, hashCode and toString members declared by descriptors from a built-ins
 * module, by name and parameter shape.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ObjectMethodsKt {
    /**
     * True only when the first value parameter's type is a ClassType whose classifier is a
     * ClassDescriptor with a class id whose FqName equals the string java.lang.Object. No
     * parameter, another type kind or a null class id gives false. Only the first parameter is
     * inspected.
     */
    public static final boolean hasObjectParameter(FunctionDescriptor functionDescriptor) {
        List valueParameters;
        ValueParameter valueParameter;
        KotlinType kotlinType;
        ClassType classType;
        ClassifierRef classifier;
        ClassId classId;
        valueParameters = functionDescriptor.getValueParameters();
        valueParameter = (ValueParameter) CollectionsKt.firstOrNull(valueParameters);
        if (valueParameter != null) {
            kotlinType = valueParameter.getType();
        } else {
            kotlinType = null;
        }
        if (kotlinType instanceof ClassType) {
            classType = (ClassType) kotlinType;
        } else {
            classType = null;
        }
        if (classType == null) {
            return false;
        }
        classifier = classType.getClassifier();
        boolean areEqual = false;
        if (classifier instanceof ClassDescriptor) {
            classId = ((ClassDescriptor) classifier).getClassId();
            if (classId != null && Intrinsics.areEqual(classId.getFqName(), "java.lang.Object")) {
                areEqual = true;
            }
        }
        return areEqual;
    }

    public static final boolean isStandardObjectMethod(FunctionDescriptor functionDescriptor) {
        String name;
        name = functionDescriptor.getName().asString();
        // Switches on the name's hash code and confirms each case with equals, since different
        // names can share a hash. toString and hashCode match only with no parameters, and equals
        // matches only through hasObjectParameter; for example, equals() with no parameter returns
        // false.
        switch (name.hashCode()) {
            case -1776922004:
                if (name.equals("toString")) {
                    return functionDescriptor.getValueParameters().isEmpty();
                }
                break;
            case -1295482945:
                if (name.equals("equals")) {
                    return hasObjectParameter(functionDescriptor);
                }
                break;
            case 147696667:
                if (name.equals("hashCode")) {
                    return functionDescriptor.getValueParameters().isEmpty();
                }
                break;
        }
        return false;
    }

    public static final boolean isStandardObjectMember(DeclarationDescriptor declarationDescriptor) {
        Intrinsics.checkNotNullParameter(declarationDescriptor, "<this>");
        // The built-ins check runs first, so descriptors from other modules never reach the name
        // test.
        return declarationDescriptor.getModule().isBuiltIns() && (declarationDescriptor instanceof FunctionDescriptor) && isStandardObjectMethod((FunctionDescriptor) declarationDescriptor);
    }
}
