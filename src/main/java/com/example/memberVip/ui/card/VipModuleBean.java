/*
 * Holds a display name and drawable resource id for one module tile; both are set only in the
 * constructor.
 */
package com.example.memberVip.ui.card;

public class VipModuleBean {
    private String moduleName;
    private int iconResID;
    public VipModuleBean(String name,int resID)
    {
        moduleName=name;
        iconResID=resID;
    }

    public int getIconResID() {
        return iconResID;
    }

    public String getModuleName() {
        return moduleName;
    }
}
