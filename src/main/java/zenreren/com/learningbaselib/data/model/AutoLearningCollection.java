/*
 * Immutable request body set once in the constructor; the Gson converter uses the field names as
 * they stand, UserID, SchoolID, SysID and Term, as the JSON keys.
 */
package zenreren.com.learningbaselib.data.model;

/** Registers the user's login in a module's sub-system (its sys ID), for the school's current term. */
public class AutoLearningCollection {
    private final String UserID;
    private final String SchoolID;
    private final String SysID;
    private final String Term;

    public AutoLearningCollection(String userID, String schoolID, String sysID, String term) {
        UserID = userID;
        SchoolID = schoolID;
        SysID = sysID;
        Term = term;
    }
}
