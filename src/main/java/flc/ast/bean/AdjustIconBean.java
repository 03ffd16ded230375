package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * One tab of the adjust screen: its icon and title, plus the selected flag of SelBean.
 */
public class AdjustIconBean extends SelBean {

    private final int icon;
    private final String title;

    public AdjustIconBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
