/*
 * Gson type token for List<StkResBean>, which IconManager builds to read the list type and passes
 * itself into.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

class IconListType extends TypeToken<List<StkResBean>> {
    final IconManager manager;

    public IconListType(IconManager manager) {
        super();
        this.manager = manager;
    }
}
