package enumhash;

/**
 * hashCode of an int-coded enum (R8 turned some enums into int codes).
 */
public final class EnumHashes {
    private EnumHashes() {
    }

    public static int hashOf(int code) {
        // Equal to the code itself, so equal codes hash equally.
        return Integer.hashCode(code);
    }
}
