/*
 * Lazily created singleton collect manager that gives BaseCollectManager the name "icon", the key
 * "record" and a List<StkResBean> type obtained through IconListType.
 */
package flc.ast.manager;

import java.lang.reflect.Type;

import stark.common.basic.collect.BaseCollectManager;

public final class IconManager extends BaseCollectManager {
    public static IconManager instance;

    public static IconManager getInstance() {
        // Double-checked creation: the second null test inside the lock stops two threads from
        // each building an instance.
        if (instance == null) {
            synchronized (IconManager.class) {
                if (instance == null) {
                    instance = new IconManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getSpName() {
        return "icon";
    }

    @Override
    public final String getKey() {
        return "record";
    }

    @Override
    public final Type getListType() {
        return new IconListType(this).getType();
    }
}
