package zenreren.com.learningbaselib.data;

/** The upload servers' answer, in the same envelope. */
public class ApiSmallResponse<T> extends ApiResponse<T> {
}
