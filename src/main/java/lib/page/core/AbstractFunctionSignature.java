/*
 * Gives type constructors an equality and hash code based on their declaration's qualified name
 * instead of object identity, but only for declarations that are neither local nor anonymous.
 * hashCode computes that hash once and caches it. equals rejects cheaply on hash and parameter
 * count, then hands the final decision to the subclass's isSameDeclaration. isSameSignature is a
 * helper that compares two declarations by name along their containing-declaration chains.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractFunctionSignature implements TypeConstructor {
   /**
    * Zero means the hash has not been computed yet, so hashCode fills it on first use; a hash that
    * is really zero is recomputed on every call.
    */
   public int cachedHashCode;

   @Override
   public abstract Declaration getDeclaration();

   /**
    * equals calls this only after the hash codes and parameter counts match and both declarations
    * are eligible.
    */
   public abstract boolean isSameDeclaration(Declaration declaration);

   /**
    * Example: a.B.f against c.B.f gives equal names f, then equal containers B, then both reach a
    * package, so the result is true even though the package names differ.
    */
   public final boolean isSameSignature(Declaration first, Declaration second) {
      Intrinsics.checkNotNullParameter(first, "first");
      Intrinsics.checkNotNullParameter(second, "second");
      if (!Intrinsics.areEqual(first.getName(), second.getName())) {
         return false;
      } else {
         DeclarationDescriptor firstContainer = first.getContainingDeclaration();
         DeclarationDescriptor secondContainer = second.getContainingDeclaration();

         // Walk both container chains in step, comparing names up to a package or module
         for(; firstContainer != null && secondContainer != null; firstContainer = firstContainer.getContainingDeclaration()) {
            // Package names are never compared; the walk only checks that both sides reach a
            // package at the same depth.
            if (firstContainer instanceof PackageDescriptor) {
               return secondContainer instanceof PackageDescriptor;
            }

            if (secondContainer instanceof PackageDescriptor) {
               return false;
            }

            if (firstContainer instanceof ModuleDescriptor) {
               return secondContainer instanceof ModuleDescriptor && Intrinsics.areEqual(((ModuleDescriptor)firstContainer).getFqName(), ((ModuleDescriptor)secondContainer).getFqName());
            }

            if (secondContainer instanceof ModuleDescriptor) {
               return false;
            }

            // The loop also stops with true as soon as either chain reaches null.
            if (!Intrinsics.areEqual(firstContainer.getName(), secondContainer.getName())) {
               return false;
            }

            // The for-update advances only the first container, so the second one is advanced here
            // to keep both chains one level apart per step.
            secondContainer = secondContainer.getContainingDeclaration();
         }

         return true;
      }
   }

   /**
    * Ineligible declarations have no stable qualified name, so they get identity hashing and never
    * equal another instance.
    */
   public final boolean isEligibleForEquality(Declaration declaration) {
      return !DescriptorUtils.isLocal(declaration) && !DeclarationUtils.isAnonymous(declaration);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypeConstructor)) {
         return false;
      } else if (other.hashCode() != this.hashCode()) {
         return false;
      } else if (((TypeConstructor)other).getParameters().size() != this.getParameters().size()) {
         return false;
      } else {
         Declaration thisDeclaration = this.getDeclaration();
         TypeConstructor otherConstructor = (TypeConstructor)other;
         Declaration otherDeclaration = otherConstructor.getDeclaration();
         // Another implementation may return a null declaration, and that never counts as equal.
         if (otherDeclaration == null) {
            return false;
         } else if (this.isEligibleForEquality(thisDeclaration) && this.isEligibleForEquality(otherDeclaration)) {
            if (!this.isSameDeclaration(otherDeclaration)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      int result = this.cachedHashCode;
      if (result != 0) {
         return result;
      } else {
         Declaration declaration = this.getDeclaration();
         // The identity fallback pairs with equals, which accepts ineligible declarations only
         // when both sides are the same reference.
         this.cachedHashCode = this.isEligibleForEquality(declaration) ? DeclarationUtils.getFqNameSafe(declaration).hashCode() : System.identityHashCode(this);
         return this.cachedHashCode;
      }
   }
}
