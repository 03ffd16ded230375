/*
 * Pairs a title string with a float speed value, both set in the constructor and each replaceable
 * through its setter.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class SpeedBean extends SelBean {

    private String title;
    private float speed;

    /**
     * No range check is made, so zero or negative speeds are stored unchanged.
     */
    public SpeedBean(String title, float speed) {
        this.title = title;
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public String getTitle() {
        return title;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
