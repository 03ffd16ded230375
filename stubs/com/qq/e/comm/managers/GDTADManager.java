// Stand-in for the GDT SDK's GDTADManager (not served). The stand-in SDK downloads no apps, so it has
// no "open or install" dialog to show: it shows none (0) and never calls the listener.
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public class GDTADManager {
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return 0;
    }
}
