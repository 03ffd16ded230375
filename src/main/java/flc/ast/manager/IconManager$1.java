package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Subclassing TypeToken keeps List<StkResBean> readable at runtime for deserialization.
 */
class IconManager$1 extends TypeToken<List<StkResBean>> {
    final IconManager manager;

    public IconManager$1(IconManager iconmanager) {
        super();
        manager = iconmanager;
    }
}
