/*
 * Models a level choice as one of two immutable value types that share five abstract getters:
 * Normal holds an id, a name and three flags, and Beginner adds a list of categories. Every field
 * is final, so callers make changed versions through copy or copy$default, which build a new
 * instance and leave the source as it was. Equality, hashing and text form are computed from all
 * fields, so two instances holding the same data behave as the same key in hash-based collections.
 */
package lib.wordbit.games;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class Level2{

    public abstract int getId();

    public abstract String getName();

    public abstract boolean isSelected();

    public abstract boolean isMostStudied();

    public abstract boolean isRecentlyStudied();

    /**
     * Plain level with no category list; its public final fields and the getters expose the same
     * values.
     */
    public static final class Normal extends Level2 {
        public final int id;
        public final String name;

        public final boolean selected;

        public final boolean isMostStudied;

        public final boolean isRecentlyStudied;

        /**
         * A null name makes checkNotNullParameter throw before any field is set. The three flags
         * map in order to selected, isMostStudied and isRecentlyStudied.
         */
        public Normal(int i, String name, boolean z, boolean z2, boolean z3) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = i;
            this.name = name;
            this.selected = z;
            this.isMostStudied = z2;
            this.isRecentlyStudied = z3;
        }

        /**
         * Mask bits 4, 8 and 16 make selected, isMostStudied and isRecentlyStudied fall back to
         * false, while bits 1 and 2 are ignored, so id and name are always taken as passed.
         * Example: mask 12 (4+8) forces the first two flags to false and keeps z3 as given.
         */
        public /* synthetic */ Normal(int i, String str, boolean z, boolean z2, boolean z3, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(i, str, (i2 & 4) != 0 ? false : z, (i2 & 8) != 0 ? false : z2, (i2 & 16) != 0 ? false : z3);
        }

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public boolean isSelected() {
            return this.selected;
        }

        @Override
        public boolean isMostStudied() {
            return this.isMostStudied;
        }

        @Override
        public boolean isRecentlyStudied() {
            return this.isRecentlyStudied;
        }

        /**
         * Each set mask bit takes that field from the source instead of the argument: 1 id, 2
         * name, 4 selected, 8 isMostStudied, 16 isRecentlyStudied. Example: mask 30 (2+4+8+16)
         * copies everything except id, which comes from i. Mask 31 yields an equal but separate
         * object.
         */
        public static /* synthetic */ Normal copy$default(Normal normal, int i, String str, boolean z, boolean z2, boolean z3, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                i = normal.id;
            }
            if ((i2 & 2) != 0) {
                str = normal.name;
            }
            String str2 = str;
            if ((i2 & 4) != 0) {
                z = normal.selected;
            }
            boolean z4 = z;
            if ((i2 & 8) != 0) {
                z2 = normal.isMostStudied;
            }
            boolean z5 = z2;
            if ((i2 & 16) != 0) {
                z3 = normal.isRecentlyStudied;
            }
            return normal.copy(i, str2, z4, z5, z3);
        }

        /**
         * Always allocates a new Normal; the receiver is never changed.
         */
        public final Normal copy(int i, String name, boolean z, boolean z2, boolean z3) {
            Intrinsics.checkNotNullParameter(name, "name");
            return new Normal(i, name, z, z2, z3);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Normal is final, so a Beginner with identical id, name and flags is never equal to a
            // Normal.
            if (!(other instanceof Normal)) {
                return false;
            }
            Normal normal = (Normal) other;
            return this.id == normal.id && Intrinsics.areEqual(this.name, normal.name) && this.selected == normal.selected && this.isMostStudied == normal.isMostStudied && this.isRecentlyStudied == normal.isRecentlyStudied;
        }

        public int hashCode() {
            // The result equals (((id*31 + nameHash)*31 + s)*31 + m)*31 + r, with each flag
            // counted as 1 or 0. So selected adds 961, isMostStudied adds 31 and isRecentlyStudied
            // adds 1. Int overflow wraps silently, which is harmless for hashing.
            int iHashCode = ((this.id * 31) + this.name.hashCode()) * 31;
            int i = this.selected ? 1 : 0;
            int i2 = (iHashCode + i) * 31;
            int i3 = this.isMostStudied ? 1 : 0;
            int i4 = (i2 + i3) * 31;
            return i4 + (this.isRecentlyStudied ? 1 : 0);
        }

        public String toString() {
            return "Normal(id=" + this.id + ", name=" + this.name + ", selected=" + this.selected + ", isMostStudied=" + this.isMostStudied + ", isRecentlyStudied=" + this.isRecentlyStudied + ")";
        }
    }

    /**
     * Same five values as Normal plus a categories list; the list reference is stored as passed.
     */
    public static final class Beginner extends Level2 {
        public final List categories;
        public final int id;
        public final boolean isMostStudied;
        public final boolean isRecentlyStudied;
        public final String name;
        public final boolean selected;

        public Beginner(int i, String name, boolean z, boolean z2, boolean z3, List categories) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(categories, "categories");
            this.id = i;
            this.name = name;
            this.selected = z;
            this.isMostStudied = z2;
            this.isRecentlyStudied = z3;
            this.categories = categories;
        }

        /**
         * Mask bit 1 defaults id to -1, bits 4, 8 and 16 default the flags to false, and bit 32
         * defaults categories to an empty list. Bit 2 is ignored, so name is always required.
         */
        public /* synthetic */ Beginner(int i, String str, boolean z, boolean z2, boolean z3, List list, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? -1 : i, str, (i2 & 4) != 0 ? false : z, (i2 & 8) != 0 ? false : z2, (i2 & 16) != 0 ? false : z3, (i2 & 32) != 0 ? CollectionsKt.emptyList() : list);
        }

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public boolean isSelected() {
            return this.selected;
        }

        @Override
        public boolean isMostStudied() {
            return this.isMostStudied;
        }

        @Override
        public boolean isRecentlyStudied() {
            return this.isRecentlyStudied;
        }

        public final List getCategories() {
            return this.categories;
        }

        /**
         * Bits 1 to 32 select, in order, id, name, selected, isMostStudied, isRecentlyStudied and
         * categories to be taken from the source. Example: mask 32 keeps the source's list and
         * takes every other value from the arguments.
         */
        public static /* synthetic */ Beginner copy$default(Beginner beginner, int i, String str, boolean z, boolean z2, boolean z3, List list, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                i = beginner.id;
            }
            if ((i2 & 2) != 0) {
                str = beginner.name;
            }
            String str2 = str;
            if ((i2 & 4) != 0) {
                z = beginner.selected;
            }
            boolean z4 = z;
            if ((i2 & 8) != 0) {
                z2 = beginner.isMostStudied;
            }
            boolean z5 = z2;
            if ((i2 & 16) != 0) {
                z3 = beginner.isRecentlyStudied;
            }
            boolean z6 = z3;
            if ((i2 & 32) != 0) {
                list = beginner.categories;
            }
            return beginner.copy(i, str2, z4, z5, z6, list);
        }

        public final Beginner copy(int i, String name, boolean z, boolean z2, boolean z3, List categories) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(categories, "categories");
            return new Beginner(i, name, z, z2, z3, categories);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Beginner)) {
                return false;
            }
            Beginner beginner = (Beginner) other;
            // Categories are compared with List.equals, element by element in order, so two lists
            // with the same items in a different order are not equal.
            return this.id == beginner.id && Intrinsics.areEqual(this.name, beginner.name) && this.selected == beginner.selected && this.isMostStudied == beginner.isMostStudied && this.isRecentlyStudied == beginner.isRecentlyStudied && Intrinsics.areEqual(this.categories, beginner.categories);
        }

        public int hashCode() {
            int iHashCode = ((this.id * 31) + this.name.hashCode()) * 31;
            int i = this.selected ? 1 : 0;
            int i2 = (iHashCode + i) * 31;
            int i3 = this.isMostStudied ? 1 : 0;
            int i4 = (i2 + i3) * 31;
            // Extends Normal's formula with one more *31 step plus the list's hash, so changing
            // any category changes the result.
            return ((i4 + (this.isRecentlyStudied ? 1 : 0)) * 31) + this.categories.hashCode();
        }

        public String toString() {
            return "Beginner(id=" + this.id + ", name=" + this.name + ", selected=" + this.selected + ", isMostStudied=" + this.isMostStudied + ", isRecentlyStudied=" + this.isRecentlyStudied + ", categories=" + this.categories + ")";
        }
    }

    public Level2() {
    }

    public /* synthetic */ Level2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
