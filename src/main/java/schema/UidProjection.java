package schema;

/**
 * Column projection of the tables that store account uids.
 */
public final class UidProjection {
    /**
     * One column, so uid is column index 0 of a cursor over this projection.
     */
    public static final String[] PROJECTION = {"uid"};

    private UidProjection() {
    }
}
