package model;

/**
 * One tile of the tool grid: its icon and whether it is the highlighted one.
 */
public class ToolItem {
    public boolean selected;
    public int icon;

    public ToolItem(int icon) {
        this.icon = icon;
    }
}
