// Stand-in for the GDT SDK's GDTAppDialogClickListener (not served): the button pressed in the SDK's
// "open or install the downloaded app" dialog.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int index);
}
