/*
 * Read-only model that Gson fills through its private fields, matching JSON keys to the field
 * names exactly as they are spelled here; a key missing from an answer leaves its number at 0 and
 * its string null. Getters return the values unchanged; scores are floats, progress and review
 * status are ints.
 */
package zenreren.com.learningbaselib.data.model;

/** An English training resource with the user's progress and scores on it. */
public class ElectronicResources {
    private String ResCode;
    private String ResName;
    private String ResType;
    private int LastProgress;
    private int ReviewStatus;
    private String LastStudytime;
    private float HightScore;
    private float LastStudyScore;

    public String getResCode() {
        return ResCode;
    }

    public String getResName() {
        return ResName;
    }

    public String getResType() {
        return ResType;
    }

    public int getLastProgress() {
        return LastProgress;
    }

    public int getReviewStatus() {
        return ReviewStatus;
    }

    public String getLastStudytime() {
        return LastStudytime;
    }

    public float getHightScore() {
        return HightScore;
    }

    public float getLastStudyScore() {
        return LastStudyScore;
    }
}
