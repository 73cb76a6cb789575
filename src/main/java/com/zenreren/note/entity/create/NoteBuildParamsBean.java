/*
 * Serializable so it can travel whole as an intent extra; NoteEditActivity reads it from "params".
 * Every text field starts as an empty string rather than null, and the accessors only read and
 * write the fields.
 */
package com.zenreren.note.entity.create;

import java.io.Serializable;

/** What a note is taken on: the system, the resource (screen) and the material (question) it came from. */
public class NoteBuildParamsBean implements Serializable {
    /**
     * The editor's save sends these values exactly as they are, so an unset field goes to the
     * server as an empty string.
     */
    private String sysID = "";
    private String resourceID = "";
    private String resourceName = "";
    private String materialID = "";
    private String materialName = "";
    /** true: opened from a screen for its material; false: the user's whole note list. */
    private boolean thirdBuild = true;

    public String getSysID() { return sysID; }
    public void setSysID(String sysID) { this.sysID = sysID; }
    public String getResourceID() { return resourceID; }
    public void setResourceID(String resourceID) { this.resourceID = resourceID; }
    public String getResourceName() { return resourceName; }
    public void setResourceName(String resourceName) { this.resourceName = resourceName; }
    public String getMaterialID() { return materialID; }
    public void setMaterialID(String materialID) { this.materialID = materialID; }
    public String getMaterialName() { return materialName; }
    public void setMaterialName(String materialName) { this.materialName = materialName; }
    public boolean isThirdBuild() { return thirdBuild; }
    public void setThirdBuild(boolean thirdBuild) { this.thirdBuild = thirdBuild; }
}
