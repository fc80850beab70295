/*
 * Describes what a screen shows: Loading is a stateless singleton reached through INSTANCE, and
 * Content wraps any value and compares by that value.
 */
package lib.wordbit.games;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// 로딩 중 또는 콘텐츠를 가진 상태
public abstract class UiState{

    // 데이터가 없다. 로딩중이비~
    public static final class Loading extends UiState {
        public final static Loading INSTANCE = new Loading();
        public final static boolean IS_ACTIVE = true;

        public Loading() {
            // Passing null selects the marker overload, which only delegates to the no-argument
            // constructor.
            super(null);
        }
    }

    public static final class Content extends UiState {
        public final Object content;

        /**
         * The content may be null. equals treats two null contents as equal, and hashCode maps
         * null to 0.
         */
        public Content(Object content) {
            super(null);
            this.content = content;
        }

        public Object getContent() {
            return this.content;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Content)) return false;
            Content content1 = (Content) other;
            return Intrinsics.areEqual(this.content, content1.content);
        }

        public int hashCode() {
            return this.content == null ? 0 : this.content.hashCode();
        }

        public String toString() {
            return "Content(content=" + this.content + ")";
        }
    }

    public UiState() {
    }

    public /* synthetic */ UiState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
