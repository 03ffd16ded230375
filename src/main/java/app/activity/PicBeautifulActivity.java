/*
 * Applies skin whitening and smoothing to the image from the "path" extra and saves the result.
 * The source is decoded into mImgBitmap once. Releasing either slider reads both levels: if both
 * are 0 it shows the original again, otherwise it shows a progress dialog and starts a
 * SmoothSkinCallback Rx task. The static getters and setter let that task and the save task read
 * the source and store mResultBitmap. Save works only once a result exists, and both bitmaps are
 * recycled in onDestroy.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicBeautifulBinding;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Listens to both sliders itself, but only the release of a drag triggers work, so the effect is
 * not rerun on every progress step.
 */
public class PicBeautifulActivity extends BaseAc<ActivityPicBeautifulBinding> implements SeekBar.OnSeekBarChangeListener {

    private String mImgPath;
    private Bitmap mImgBitmap;
    private Bitmap mResultBitmap;

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PicBeautifulActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_beautiful;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        mImgPath = getIntent().getStringExtra("path");
        mImgBitmap = com.blankj.utilcode.util.ImageUtils.getBitmap(mImgPath);
        mDataBinding.ivImg.setImageBitmap(mImgBitmap);

        mDataBinding.sbWhite.setOnSeekBarChangeListener(this);
        mDataBinding.sbSmooth.setOnSeekBarChangeListener(this);

        mDataBinding.ivBack.setOnClickListener(this);

    }

    @Override
    public void initData() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSave) {
            // Without a processed bitmap there is nothing to save, so a short toast is shown
            // instead.
            if (mResultBitmap != null) {
                saveImg();
            } else {
                ToastUtils.showShort(2131886798);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each bitmap is null-checked before recycling, since either may never have been made.
        if (mResultBitmap != null) {
            BitmapUtil.recycle(mResultBitmap);
        }
        if (mImgBitmap != null) {
            BitmapUtil.recycle(mImgBitmap);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        doBeautyTask();
    }

    public void doBeautyTask() {
        int whiteLevel = mDataBinding.sbWhite.getProgress();
        int smoothLevel = mDataBinding.sbSmooth.getProgress();
        // Both levels at 0 means no effect, so the image is decoded again from the path and shown
        // directly, with no task or dialog.
        if (whiteLevel == 0 && smoothLevel == 0) {
            mDataBinding.ivImg.setImageBitmap(com.blankj.utilcode.util.ImageUtils.getBitmap(mImgPath));
            return;
        }
        showDialog(getString(2131886288));
        // Passes the smoothing level before the whitening level.
        RxUtil.create(new SmoothSkinCallback(this, smoothLevel, whiteLevel));
    }

    //保存图片
    private void saveImg() {
        RxUtil.create(new PicBeautifulSaveCallback(this));
    }

    public static Bitmap getImgBitmap(PicBeautifulActivity activity) {
        return activity.mImgBitmap;
    }

    public static Bitmap getResultBitmap(PicBeautifulActivity activity) {
        return activity.mResultBitmap;
    }

    public static void setResultBitmap(PicBeautifulActivity activity, Bitmap bitmap) {
        activity.mResultBitmap = bitmap;
    }
}
