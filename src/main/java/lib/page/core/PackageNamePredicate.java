package lib.page.core;

import android.content.ComponentName;

import androidx.core.util.Predicate;

/**
 * Matches a ComponentName against the stored package name. and, or and negate delegate to
 * Predicate's default methods.
 */
public final class PackageNamePredicate implements Predicate {
    public final String packageName;

    public PackageNamePredicate(String str) {
        this.packageName = str;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // Objects that are not a ComponentName throw ClassCastException.
        return this.packageName.equals(((ComponentName) obj).getPackageName());
    }

}
