// Stand-in for the image-editor library's function item (com.stark.imgedit, not served).
package com.stark.imgedit.model;

/** One entry of an editor function list: name and icon (the callers' third argument, the
 * function's number, equals its list position and is not read back). */
public class FuncBean {

    private final String name;
    private final int icon;

    public FuncBean(String name, int icon, int type) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
