/*
 * A version is a sequence of ints built on Kotlin's BinaryVersion, with a fixed runtime version of
 * 1, 0, 7 and an empty unknown version. Reader.read decodes a version from a stream holding an int
 * count followed by that many ints. isCompatibleWithRuntime passes the comparison to
 * BinaryVersion.isCompatibleTo against RUNTIME_VERSION.
 */
package lib.page.core;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import kotlin.ranges.IntRange;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class Version extends BinaryVersion {

    /**
     * Shared Reader, built through the marker constructor with a null marker, which just calls the
     * no-argument constructor.
     */
    public static final Reader Companion = new Reader(null);
    public static final Version RUNTIME_VERSION = new Version(1, 0, 7);
    public static final Version UNKNOWN_VERSION = new Version();

    public Version(int... numbers) {
        // The superclass receives a copy, so later writes to the caller's array cannot reach it.
        super(Arrays.copyOf(numbers, numbers.length));
    }

    public boolean isCompatibleWithRuntime() {
        return isCompatibleTo(RUNTIME_VERSION);
    }

    public static final class Reader {
        public Reader(DefaultConstructorMarker marker) {
            this();
        }

        public Reader() {
        }

        /**
         * Ints are big-endian; for example, the stream 3, 1, 0, 7 yields Version(1, 0, 7). A count
         * of zero or less gives an empty range and a version with no numbers, and a stream that
         * ends early makes readInt throw EOFException.
         */
        public final Version read(InputStream inputStream) {
            try {
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                int versionCount = dataInputStream.readInt();
                Iterable iterable = new IntRange(1, versionCount);
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();

                while (it.hasNext()) {
                    ((IntIterator) it).nextInt();
                    int v = dataInputStream.readInt();
                    collection.add(v);
                }

                int[] versions = CollectionsKt.toIntArray((Collection) collection);
                int[] copyOf = Arrays.copyOf(versions, versions.length);
                return new Version(copyOf);
            } catch (Throwable throwable) {
                // Any failure, including a checked IOException, propagates unchanged without being
                // declared; sneakyThrow always throws, so the outer throw is never reached.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
