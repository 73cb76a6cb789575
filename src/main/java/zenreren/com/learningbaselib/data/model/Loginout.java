/*
 * Immutable request body; under the Gson converter its field names become the JSON keys UserID and
 * LoginTime.
 */
package zenreren.com.learningbaselib.data.model;

/** Ends the user's stay in a module: the login time its login registration answered. */
public class Loginout {
    private final String UserID;
    private final String LoginTime;

    public Loginout(String userID, String loginTime) {
        UserID = userID;
        LoginTime = loginTime;
    }
}
