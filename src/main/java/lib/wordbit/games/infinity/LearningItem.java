/*
 * An abstract, read-only record of one study item, exposed through the abstract getters and
 * implemented by two final, immutable variants. BeginnerItem also carries a category list, while
 * NormalItem does not. Each variant keeps its values in public final fields, returns them from the
 * getters, and builds equals, hashCode and toString from every field. Each variant has three
 * constructors: a full one that sets every field, a shorter one that passes 0 for both counts, and
 * a mask-taking one that swaps chosen arguments for defaults before delegating to the full one.
 * Subclasses call super(null) to reach the marker constructor, which only chains to the
 * no-argument one.
 */
package lib.wordbit.games.infinity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LearningItem {
    /**
     * The marker argument is ignored; it only gives subclasses a distinct signature to call with
     * null before the constructor chains to the no-argument one.
     */
    public LearningItem(DefaultConstructorMarker marker) {
        this();
    }

    public LearningItem() { }

    public abstract int getCorrectCount();
    public abstract Long getDuration();
    public abstract int getItemId();
    public abstract String getItemName();
    public abstract boolean isSelected();
    public abstract Integer getStage();
    public abstract int getTotalCount();
    public abstract boolean isMostStudied();
    public abstract boolean isRecentlyStudied();
    /**
     * Variant with a category list; all eleven fields are fixed at construction and drive
     * equality.
     */
    public final static class BeginnerItem extends LearningItem {
        public final int itemId;
        public final String itemName;
        public final boolean selected;
        public final boolean isMostStudied;
        public final boolean isRecentlyStudied;
        /**
         * Raw list; the mask constructor replaces it with an empty list when bit 0x20 is set.
         */
        public final List categories;
        /**
         * Nullable; the mask constructor sets it to null when bit 0x40 is set.
         */
        public final Integer stage;
        public final boolean isCleared;
        /**
         * Nullable; null is both the mask default (bit 0x100) and a value that hashCode maps to 0.
         */
        public final Long duration;
        public final int correctCount;
        public final int totalCount;

        // Applies the default value of every parameter whose bit is set in defaults.
        public BeginnerItem(int itemId, String itemName, boolean selected, boolean isMostStudied,
                            boolean isRecentlyStudied, List categories, Integer stage,
                            boolean isCleared, Long duration, int correctCount, int totalCount,
                            int defaults, DefaultConstructorMarker marker) {
            // Bits map in parameter order starting at 1 (itemId), but bit 0x2 is never tested, so
            // itemName always passes through. For example, defaults = 0x601 gives itemId -1,
            // correctCount 0 and totalCount 0, and keeps every other argument. The marker is not
            // read.
            this((defaults & 1) != 0 ? -1 : itemId, itemName, (defaults & 4) != 0 ? false : selected,
                    (defaults & 8) != 0 ? false : isMostStudied, (defaults & 0x10) != 0 ? false : isRecentlyStudied,
                    (defaults & 0x20) != 0 ? CollectionsKt.emptyList() : categories,
                    (defaults & 0x40) != 0 ? null : stage, (defaults & 0x80) != 0 ? false : isCleared,
                    (defaults & 0x100) != 0 ? null : duration, (defaults & 0x200) != 0 ? 0 : correctCount,
                    (defaults & 0x400) != 0 ? 0 : totalCount);
        }

        public BeginnerItem(int itemId, String itemName, boolean selected, boolean isMostStudied,
                            boolean isRecentlyStudied, List categories, Integer stage,
                            boolean isCleared, Long duration) {
            // Leaves both counts at 0, the same values the mask constructor uses for bits 0x200
            // and 0x400.
            this(itemId, itemName, selected, isMostStudied, isRecentlyStudied, categories, stage, isCleared, duration, 0, 0);
        }

        public BeginnerItem(int itemId, String itemName, boolean selected, boolean isMostStudied,
                            boolean isRecentlyStudied, List categories, Integer stage,
                            boolean isCleared, Long duration, int correctCount, int totalCount) {
            // Passing null selects the marker constructor of LearningItem, which ends in its
            // no-argument constructor.
            super(null);
            this.itemId = itemId;
            this.itemName = itemName;
            this.selected = selected;
            this.isMostStudied = isMostStudied;
            this.isRecentlyStudied = isRecentlyStudied;
            this.categories = categories;
            this.stage = stage;
            this.isCleared = isCleared;
            this.duration = duration;
            this.correctCount = correctCount;
            this.totalCount = totalCount;
        }

        @Override
        public int getItemId() {
            return itemId;
        }

        @Override
        public String getItemName() {
            return itemName;
        }
        @Override
        public Integer getStage() { return stage; }
        @Override
        public int getCorrectCount() {
            return correctCount;
        }
        @Override
        public int getTotalCount() { return totalCount; }
        @Override
        public boolean isRecentlyStudied() { return isRecentlyStudied; }
        @Override
        public boolean isMostStudied() { return isMostStudied; }
        @Override
        public Long getDuration() { return duration; }
        @Override
        public boolean isSelected() { return selected; }
        /**
         * Only BeginnerItem exposes categories; it is not part of the abstract getter set, so
         * callers holding a LearningItem must cast first.
         */
        public final List getCategories() { return categories; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BeginnerItem)) {
                return false;
            }
            BeginnerItem other = (BeginnerItem) o;
            if (itemId != other.itemId) {
                return false;
            }
            if (!Intrinsics.areEqual(itemName, other.itemName)) {
                return false;
            }
            if (selected != other.selected) {
                return false;
            }
            if (isMostStudied != other.isMostStudied) {
                return false;
            }
            if (isRecentlyStudied != other.isRecentlyStudied) {
                return false;
            }
            if (!Intrinsics.areEqual(categories, other.categories)) {
                return false;
            }
            if (!Intrinsics.areEqual(stage, other.stage)) {
                return false;
            }
            if (isCleared != other.isCleared) {
                return false;
            }
            if (!Intrinsics.areEqual(duration, other.duration)) {
                return false;
            }
            if (correctCount != other.correctCount) {
                return false;
            }
            return totalCount == other.totalCount;
        }

        @Override
        public int hashCode() {
            // Folds the same eleven fields with multiplier 31, with booleans as 1 or 0 and null
            // stage or duration as 0. For example, itemId 2 and itemName "a" (hash 97) give
            // 2*31+97 = 159, and selected true then gives 159*31+1 = 4930. itemName and categories
            // are dereferenced directly, so both must be non-null here.
            int result = itemId * 31 + itemName.hashCode();
            result = result * 31 + (selected ? 1 : 0);
            result = result * 31 + (isMostStudied ? 1 : 0);
            result = result * 31 + (isRecentlyStudied ? 1 : 0);
            result = result * 31 + categories.hashCode();
            result = result * 31 + (stage == null ? 0 : stage.hashCode());
            result = result * 31 + (isCleared ? 1 : 0);
            result = result * 31 + (duration == null ? 0 : duration.hashCode());
            result = result * 31 + correctCount;
            result = result * 31 + totalCount;
            return result;
        }

        @Override
        public String toString() {
            // Prints every field after the prefix "Beginner(" in declaration order, including
            // categories.
            return "Beginner(id=" + itemId + ", name=" + itemName + ", selected=" + selected + ", isMostStudied=" + isMostStudied
                    + ", isRecentlyStudied=" + isRecentlyStudied + ", categories=" + categories + ", stage=" + stage
                    + ", isCleared=" + isCleared + ", duration=" + duration + ", correctCount=" + correctCount
                    + ", totalCount=" + totalCount + ")";
        }
    }

    /**
     * Same shape as BeginnerItem without categories, so the default mask bits map differently.
     */
    public final static class NormalItem extends  LearningItem {
        public final int itemId;
        public final String itemName;
        public final boolean selected;
        public final boolean isMostStudied;
        public final boolean isRecentlyStudied;
        public final Integer stage;
        public final boolean isCleared;
        public final Long duration;
        public final int correctCount;
        public final int totalCount;

        // Applies the default value of every parameter whose bit is set in defaults.
        public NormalItem(int itemId, String itemName, boolean selected, boolean isMostStudied,
                          boolean isRecentlyStudied, Integer stage, boolean isCleared,
                          Long duration, int correctCount, int totalCount,
                          int defaults, DefaultConstructorMarker marker) {
            // Unlike BeginnerItem, no bit resets itemId and none touches itemName, so both always
            // pass through. Bits 0x4 through 0x200 cover selected through totalCount; for example,
            // defaults = 0x20 sets only stage to null.
            this(itemId, itemName, (defaults & 4) != 0 ? false : selected, (defaults & 8) != 0 ? false : isMostStudied,
                    (defaults & 0x10) != 0 ? false : isRecentlyStudied, (defaults & 0x20) != 0 ? null : stage,
                    (defaults & 0x40) != 0 ? false : isCleared, (defaults & 0x80) != 0 ? null : duration,
                    (defaults & 0x100) != 0 ? 0 : correctCount, (defaults & 0x200) != 0 ? 0 : totalCount);
        }

        public NormalItem(int itemId, String itemName, boolean selected, boolean isMostStudied,
                          boolean isRecentlyStudied, Integer stage, boolean isCleared, Long duration) {
            // Shorter form that fixes correctCount and totalCount at 0.
            this(itemId, itemName, selected, isMostStudied, isRecentlyStudied, stage, isCleared, duration, 0, 0);
        }

        public NormalItem(int itemId, String itemName, boolean selected, boolean isMostStudied,
                          boolean isRecentlyStudied, Integer stage, boolean isCleared,
                          Long duration, int correctCount, int totalCount) {
            // Reaches LearningItem through its marker constructor, as BeginnerItem does.
            super(null);
            this.itemId = itemId;
            this.itemName = itemName;
            this.selected = selected;
            this.isMostStudied = isMostStudied;
            this.isRecentlyStudied = isRecentlyStudied;
            this.stage = stage;
            this.isCleared = isCleared;
            this.duration = duration;
            this.correctCount = correctCount;
            this.totalCount = totalCount;
        }

        @Override
        public int getItemId() {
            return itemId;
        }

        @Override
        public String getItemName() {
            return itemName;
        }

        @Override
        public Integer getStage() { return stage; }
        @Override
        public int getCorrectCount() {
            return correctCount;
        }
        @Override
        public int getTotalCount() { return totalCount; }
        @Override
        public boolean isRecentlyStudied() { return isRecentlyStudied; }
        @Override
        public boolean isMostStudied() { return isMostStudied; }
        @Override
        public Long getDuration() { return duration; }
        @Override
        public boolean isSelected() { return selected; }

        /**
         * Checks the ten fields in declaration order. The instanceof test keeps a BeginnerItem
         * from ever being equal to a NormalItem.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NormalItem)) {
                return false;
            }
            NormalItem other = (NormalItem) o;
            if (itemId != other.itemId) {
                return false;
            }
            if (!Intrinsics.areEqual(itemName, other.itemName)) {
                return false;
            }
            if (selected != other.selected) {
                return false;
            }
            if (isMostStudied != other.isMostStudied) {
                return false;
            }
            if (isRecentlyStudied != other.isRecentlyStudied) {
                return false;
            }
            if (!Intrinsics.areEqual(stage, other.stage)) {
                return false;
            }
            if (isCleared != other.isCleared) {
                return false;
            }
            if (!Intrinsics.areEqual(duration, other.duration)) {
                return false;
            }
            if (correctCount != other.correctCount) {
                return false;
            }
            return totalCount == other.totalCount;
        }

        @Override
        public int hashCode() {
            // Same 31-based fold as BeginnerItem without the categories step, so a NormalItem and
            // a BeginnerItem with matching shared fields usually hash differently. itemName must
            // be non-null.
            int result = itemId * 31 + itemName.hashCode();
            result = result * 31 + (selected ? 1 : 0);
            result = result * 31 + (isMostStudied ? 1 : 0);
            result = result * 31 + (isRecentlyStudied ? 1 : 0);
            result = result * 31 + (stage == null ? 0 : stage.hashCode());
            result = result * 31 + (isCleared ? 1 : 0);
            result = result * 31 + (duration == null ? 0 : duration.hashCode());
            result = result * 31 + correctCount;
            result = result * 31 + totalCount;
            return result;
        }

        @Override
        public String toString() {
            // The prefix "Normal(" tells this variant apart from "Beginner(" in logs.
            return "Normal(id=" + itemId + ", name=" + itemName + ", selected=" + selected + ", isMostStudied=" + isMostStudied
                    + ", isRecentlyStudied=" + isRecentlyStudied + ", stage=" + stage + ", isCleared=" + isCleared
                    + ", duration=" + duration + ", correctCount=" + correctCount + ", totalCount=" + totalCount + ")";
        }
    }
}
