/*
 * Gson fills Status and Data by field name; with no setters, only deserialization writes them.
 */
package zenreren.com.learningbaselib.data;

/** Envelope of the learning servers' answers: Status 1 is success. */
public class ApiResponse<T> {
    private int Status;
    private T Data;

    public int getStatus() {
        return Status;
    }

    public T getData() {
        return Data;
    }
}
