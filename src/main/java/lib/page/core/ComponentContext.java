/*
 * Bundles the shared components, a type-parameter resolver and a delegate for default type
 * qualifiers, and exposes them through getters. The module descriptor and settings are read
 * through the components on each call. A ChildContext bound to this context and the same resolver
 * is created once in the constructor.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentContext {
    public final Lazy defaultQualifierDelegate;
    public final Lazy defaultTypeQualifiersDelegate;
    public final ChildContext childContext;
    public final Components components;
    public final TypeParameterResolver typeParameterResolver;

    public ComponentContext(Components components, TypeParameterResolver typeParameterResolver, Lazy<? extends DefaultTypeQualifiers> delegateForDefaultTypeQualifiers) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        // Both delegate fields hold the same object, so getDefaultQualifierDelegate returns the
        // delegate that getDefaultTypeQualifiers unwraps.
        this.defaultQualifierDelegate = delegateForDefaultTypeQualifiers;
        this.defaultTypeQualifiersDelegate = delegateForDefaultTypeQualifiers;
        // Runs last because it passes this to ChildContext, so every other field is already set by
        // then.
        this.childContext = new ChildContext(this, typeParameterResolver);
    }

    public final Components getComponents() {
        return this.components;
    }

    public final DefaultTypeQualifiers getDefaultTypeQualifiers() {
        return (DefaultTypeQualifiers) this.defaultTypeQualifiersDelegate.getValue();
    }

    public final Lazy getDefaultQualifierDelegate() {
        return this.defaultQualifierDelegate;
    }

    public final ModuleDescriptor getModuleDescriptor() {
        return this.components.getModuleDescriptor();
    }

    public final Settings getSettings() {
        return this.components.getSettings();
    }

    public final TypeParameterResolver getTypeParameterResolver() {
        return this.typeParameterResolver;
    }

    public final ChildContext getChildContext() {
        return this.childContext;
    }
}
