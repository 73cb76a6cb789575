/*
 * Holds an icon resource id, a name and a description for one rights row; the adapter reads these
 * public fields directly.
 */
package com.example.memberVip.ui.card;

public class VipRightsBean {
    public VipRightsBean(int resID,String ModuleName,String content){
        this.iconResID=resID;
        this.moduleName=ModuleName;
        this.content=content;
    }

    public  int iconResID;
    public String moduleName;
    public String content;
}
