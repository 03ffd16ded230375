/*
 * Holds one frame choice as two int values, icon and cover, plus a title string; all three are set
 * together in the constructor and each can be replaced later through its setter.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class FrameBean extends SelBean {

    private int icon;
    private String title;
    private int cover;

    /**
     * Stores the arguments as given with no checks, so a null title stays null and getTitle
     * returns it.
     */
    public FrameBean(int icon, String title, int cover) {
        this.icon = icon;
        this.title = title;
        this.cover = cover;
    }

    public int getCover() {
        return cover;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
