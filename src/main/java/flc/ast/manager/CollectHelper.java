/*
 * A lazily created singleton that tells BaseCollectManager where to store collected StkResBean
 * lists: preference file "wallpaper", key "record", and the Gson list type used to read them back.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

/**
 * Collected wallpapers, kept like IconManager's icons under preference name "wallpaper".
 */
public final class CollectHelper extends BaseCollectManager {
    private static CollectHelper instance;

    /**
     * The first call creates the instance. Synchronization keeps two threads from each creating
     * one.
     */
    public static synchronized CollectHelper getInstance() {
        if (instance == null) {
            instance = new CollectHelper();
        }
        return instance;
    }

    @Override
    public String getSpName() {
        return "wallpaper";
    }

    @Override
    public String getKey() {
        return "record";
    }

    @Override
    public Type getListType() {
        return new TypeToken<List<StkResBean>>() {
        }.getType();
    }
}
