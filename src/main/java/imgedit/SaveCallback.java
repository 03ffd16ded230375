/*
 * Runs the activity's doSave and reports the outcome. A toast is chosen by whether a Uri came
 * back, and on success the Uri is returned to the caller under "ret_uri" with RESULT_OK. The
 * activity is finished in both cases.
 */
package imgedit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.ImgEditActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SaveCallback implements RxUtil.Callback {

    public SaveCallback(ImgEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri)obj;
        activity.dismissDialog();
        ToastUtils.showShort(uri != null ? 2131886951 : 2131886946);
        // On failure no result is set, so the caller receives the activity's default result.
        if(uri != null) {
            Intent intent = new Intent();
            intent.putExtra("ret_uri", uri);
            activity.setResult(Activity.RESULT_OK, intent);
        }
        activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableemitter) {
        observableemitter.onNext(activity.doSave());
    }

    private final ImgEditActivity activity;
}
