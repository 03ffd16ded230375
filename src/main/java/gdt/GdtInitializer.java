package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationInitConfig;
import com.qq.e.comm.managers.GDTAdSdk;

import app.callback.CallbackAdapter;

/**
 * The GDT side of the mediation SDK's init: the button pressed in the SDK's "open or install app"
 * dialog goes to the init callback (8212, the button under 8095).
 */
public final class GdtInitializer {
    public final MediationInitConfig initConfig;

    public GdtInitializer(MediationInitConfig initConfig) {
        this.initConfig = initConfig;
    }

    /**
     * Returns how many dialogs the SDK shows.
     */
    public int showOpenOrInstallAppDialog() {
        return GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new CallbackAdapter(this, 22));
    }
}
