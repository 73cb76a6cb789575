package com.zenreren.klgcourseware.entity.newKlg;

import java.io.Serializable;

/** Stands in for the knowledge-courseware library's card settings: who opens which knowledge point. */
public class KlgConfigBean implements Serializable {
    public String userPhoto = "";
    public String userID = "";
    public String userName = "";
    public String basePlateUrl = "";
    public String klgName = "";
    public String klgCode = "";
    public String uniqueCode = "";
}
