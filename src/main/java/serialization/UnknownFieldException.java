package serialization;

public class UnknownFieldException extends ParseException {
    public UnknownFieldException(int i) {
        // The message includes the unknown index, for example "An unknown field for index 5".
        this("An unknown field for index " + i, 0);
    }

    // The int argument is a marker and does not change the message.
    public UnknownFieldException(String s, int i) {
        super(s);
    }
}
