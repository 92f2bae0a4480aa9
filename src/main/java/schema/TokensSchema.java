package schema;

/**
 * Column projection of the client tokens table (uid, client id, client token).
 */
public final class TokensSchema {
    /**
     * The order sets the cursor indexes: uid 0, client_id 1, client_token 2.
     */
    public static final String[] columns = {"uid", "client_id", "client_token"};

    private TokensSchema() {
    }
}
