// Stand-in for the GDT SDK's GDTAdSdk (not served): hands out the SDK manager.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    private static final GDTADManager MANAGER = new GDTADManager();

    public static GDTADManager getGDTAdManger() {
        return MANAGER;
    }
}
