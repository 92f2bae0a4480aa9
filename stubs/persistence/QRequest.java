// Stand-in for Google DataTransport's SQLiteEventStore (its Function type is package-private in the served transport-runtime): the pieces the merged event-store lambdas use.
package persistence;

import com.google.android.datatransport.Encoding;

public final class QRequest {
    /** The encoding events are stored in when none is recorded. */
    public static final Encoding ENCODING = Encoding.of("proto");

    /** A step run against the database or a cursor. */
    public interface Operation extends k2.q_2.a_2 {
    }

}
