package wallpaper;

import android.app.WallpaperManager;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import app.callback.CallbackAdapter;
import flc.ast.BaseAc;
import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

/**
 * Sets the image at a uri as the system wallpaper in the background, then closes the loading
 * dialog of the screen that the adapter holds and tells the result.
 */
public class WallpaperCallback implements RxUtil.Callback<Boolean> {

    private final Uri uri;
    private final CallbackAdapter adapter;

    public WallpaperCallback(Uri uri, CallbackAdapter adapter) {
        this.uri = uri;
        this.adapter = adapter;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        BaseAc<?> activity = (BaseAc<?>) adapter.target;
        boolean ok = false;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                WallpaperManager.getInstance(activity.getApplicationContext()).setStream(in);
                ok = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        emitter.onNext(ok);
    }

    @Override
    public void accept(Boolean ok) {
        ((BaseAc<?>) adapter.target).dismissDialog();
        ToastUtils.showShort(Boolean.TRUE.equals(ok) ? R.string.toast_lw_set_success : R.string.toast_lw_set_failed);
    }
}
