// Stand-in for the GDT SDK's GlobalSetting (not served): keeps the extra user data given to the SDK.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {
    /** The map last set (null until set). */
    public static volatile Map extraUserData;

    public static void setExtraUserData(Map map) {
        extraUserData = map;
    }
}
