// Stand-in for the maker's collect manager (not served): a list of collected resources kept as
// JSON (Gson) in SharedPreferences; subclasses name the preferences file, the key and the list type.
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.bean.StkResBean;

public abstract class BaseCollectManager {
    private final Gson gson = new Gson();

    public abstract String getSpName();

    public abstract String getKey();

    /** The type of List<StkResBean> for Gson. */
    public abstract Type getListType();

    /** The collected resources, newest first; an empty list when there are none. */
    public synchronized List<StkResBean> getCollectList() {
        String json = prefs().getString(getKey(), null);
        List<StkResBean> list = TextUtils.isEmpty(json) ? null : gson.fromJson(json, getListType());
        return list == null ? new ArrayList<>() : list;
    }

    public synchronized boolean isCollect(StkResBean bean) {
        return indexOf(getCollectList(), bean) >= 0;
    }

    /** Adds the bean at the front unless it is already collected. */
    public synchronized void add(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        if (bean != null && indexOf(list, bean) < 0) {
            list.add(0, bean);
            save(list);
        }
    }

    public synchronized void del(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        int index = indexOf(list, bean);
        if (index >= 0) {
            list.remove(index);
            save(list);
        }
    }

    /** One resource is the same as another when their hashids or their urls are equal. */
    private static int indexOf(List<StkResBean> list, StkResBean bean) {
        if (bean == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            StkResBean item = list.get(i);
            if ((bean.getHashid() != null && bean.getHashid().equals(item.getHashid()))
                    || (bean.getUrl() != null && bean.getUrl().equals(item.getUrl()))) {
                return i;
            }
        }
        return -1;
    }

    private void save(List<StkResBean> list) {
        prefs().edit().putString(getKey(), gson.toJson(list, getListType())).apply();
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(getSpName(), Context.MODE_PRIVATE);
    }
}
