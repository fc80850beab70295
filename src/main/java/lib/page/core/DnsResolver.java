/*
 * Defines a hostname lookup contract and a SYSTEM implementation backed by
 * InetAddress.getAllByName, which returns all resolved addresses as a list in the order the
 * platform gives them.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface DnsResolver {
    public static final Companion COMPANION = Companion.INSTANCE;
    public static final DnsResolver SYSTEM = new Companion.SystemResolver();

    public final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final class SystemResolver implements DnsResolver {
            @Override
            public List lookup(String hostname) {
                try {
                    Intrinsics.checkNotNullParameter(hostname, "hostname");
                    try {
                        InetAddress[] allByName = InetAddress.getAllByName(hostname);
                        Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                        return ArraysKt.toList(allByName);
                    } catch (NullPointerException e) {
                        UnknownHostException unknownHostException = new UnknownHostException(Intrinsics.stringPlus("Broken system behaviour for dns lookup of ", hostname));
                        unknownHostException.initCause(e);
                        throw unknownHostException;
                    }
                } catch (Throwable thrown) {
                    // Every throwable, including the checked UnknownHostException, passes through
                    // rethrow unchanged, so it can escape a method that declares no checked
                    // exceptions.
                    throw rethrow(thrown);
                }
            }

            // Rethrows checked exceptions without declaring them
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is erased at runtime, so the original object is thrown as is; the
                // RuntimeException return type only lets callers write throw.
                throw (T) thrown;
            }
        }
    }

    List lookup(String hostname);
}
