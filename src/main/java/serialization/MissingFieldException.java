/*
 * Parse failure naming the required fields that were absent from the input. The message is built
 * from the field list and the type's serial name, unless a ready message and cause are given.
 */
package serialization;

import java.util.List;

public final class MissingFieldException extends ParseException {
    public final List<String> missingFields;

    static String generateMessage(List<String> list, String str) {
        // For example, ["id"] and "User" give "Field 'id' is required for type with serial name
        // 'User', but it was missing"; an empty list, or one with two or more fields, takes the
        // plural form and prints the list.
        return list.size() == 1
                ? "Field '" + list.get(0) + "' is required for type with serial name '" + str + "', but it was missing"
                : "Fields " + list + " are required for type with serial name '" + str + "', but they were missing";
    }

    public MissingFieldException(List<String> missingFields, String s, Throwable th) {
        super(s, th);
        this.missingFields = missingFields;
    }

    public MissingFieldException(List<String> missingFields, String serialName) {
        this(missingFields, MissingFieldException.generateMessage(missingFields, serialName), null);
    }
}
