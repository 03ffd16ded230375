package app.activity;

import com.blankj.utilcode.util.S_2;

import flc.ast.R;
import flc.ast.databinding.ActivityPicCutOutBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the cut-out image as a new jpg under /MyRecord and closes the screen on success.
 */
public final class PicCutOutSaveCallback implements RxUtil.Callback {
    public final PicCutOutActivity activity;

    public PicCutOutSaveCallback(PicCutOutActivity picCutOutActivity) {
        this.activity = picCutOutActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // true means the screen closes and shows saved_success. false keeps the screen open and
        // shows saved_failed.
        if (((Boolean) obj).booleanValue()) {
            this.activity.onBackPressed();
            com.blankj.utilcode.util.h_2.n();
            S_2.a(R.string.saved_success);
            return;
        }
        S_2.a(R.string.saved_failed);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The saved image is derived from view b of the binding at the moment of saving. Each save
        // writes to a fresh path.
        observableEmitter.onNext(Boolean.valueOf(com.blankj.utilcode.util.h_2.S(FileUtil.generateFilePath("/MyRecord", ".jpg"), com.blankj.utilcode.util.h_2.X(((ActivityPicCutOutBinding) this.activity.mDataBinding).b))));
    }
}
