/*
 * Tunes the brightness, contrast and saturation of the image at the "path" extra and can save the
 * result. Three tabs choose which of three seek bars is visible. Each progress change maps the bar
 * position into that setting's ColorTuneRange and re-runs ColorTuneUtil.tune on a freshly loaded
 * source with all three current values, so the settings combine instead of compounding on the
 * previous output. mRetBitmap holds the latest tuned image, and saving is allowed only when it is
 * non-null. The initial bitmap work and saving run through RxUtil with callback objects that read
 * mCurrentBitmap and mRetBitmap through the static getters.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.model.ColorTuneRange;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AdjustTabAdapter;
import flc.ast.bean.AdjustIconBean;
import flc.ast.databinding.ActivityPicAdjustBinding;

import java.util.ArrayList;
import java.util.List;

import image.ColorTuneUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PicAdjustActivity extends BaseAc<ActivityPicAdjustBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Selected tab index: 0 shows the brightness bar, 1 contrast and 2 saturation.
     */
    private int mCurrentIndex;
    private AdjustTabAdapter mAdjustTabAdapter;
    /**
     * Values passed to tune until the matching bar is moved.
     */
    private float mBrightness = 1.0f, mSaturation = 1.0f, mContrast = 0.0f;
    private Bitmap mCurrentBitmap, mRetBitmap;
    private String mEnhancePath;

    /**
     * SeekBar.getMin needs API 26, hence the annotation. The bar position is mapped linearly into
     * the range: for example, with min 0, max 100 and progress 25, temp is 0.25 and the result is
     * range.getMin() plus a quarter of range.getRange().
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange range) {
        int inc = seekBar.getMax() - seekBar.getMin();
        float temp = (progress - seekBar.getMin()) * 1.0f / inc;
        return range.getMin() + range.getRange() * temp;
    }

    private void getTabData() {
        List<AdjustIconBean> adjustIconBeanList = new ArrayList<>();
        String[] adjustTab = getResources().getStringArray(R.array.adjust_tab);
        // The adjust_tab array must hold at least three entries, or these index reads throw.
        adjustIconBeanList.add(new AdjustIconBean(2131232148, adjustTab[0]));
        adjustIconBeanList.add(new AdjustIconBean(2131231249, adjustTab[1]));
        adjustIconBeanList.add(new AdjustIconBean(2131232204, adjustTab[2]));

        mAdjustTabAdapter.setList(adjustIconBeanList);
        // Marks the tab at mCurrentIndex, which initView sets to 0, so initView has to run before
        // this.
        mAdjustTabAdapter.getItem(mCurrentIndex).setSelected(true);
        mAdjustTabAdapter.notifyDataSetChanged();
    }

    private void saveImg() {
        RxUtil.create(new PicAdjustSaveCallback(this));
    }

    private void updateImageViewBitmap() {
        // The old result is kept until the new one is on screen, so the ImageView is never left
        // pointing at a recycled bitmap.
        Bitmap oldBitmap = mRetBitmap;
        // Every update decodes the original file again, so each tune starts from the unedited
        // image.
        Bitmap srcBitmap = ImageUtils.getBitmap(mEnhancePath);
        mRetBitmap = ColorTuneUtil.tune(srcBitmap, mBrightness, mSaturation, mContrast);
        // If tune returns null, mRetBitmap becomes null, the previous image stays displayed
        // without being recycled, and saving shows the no-picture toast.
        if (mRetBitmap != null) {
            mDataBinding.ivImage.setImageBitmap(mRetBitmap);
            // the previous result is no longer shown, free it unless it is the source image
            if (oldBitmap != null && !oldBitmap.isRecycled() && oldBitmap != ImageUtils.getBitmap(mEnhancePath)) {
                oldBitmap.recycle();
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_adjust;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mEnhancePath = getIntent().getStringExtra("path");
        mCurrentIndex = 0;

        mAdjustTabAdapter = new AdjustTabAdapter();
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvTab.setAdapter(mAdjustTabAdapter);
        mAdjustTabAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        // Decoded once here and read by PicAdjustBitmapCallback through getCurrentBitmap.
        mCurrentBitmap = ImageUtils.getBitmap(mEnhancePath);
        RxUtil.create(new PicAdjustBitmapCallback(this));
        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(this);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getTabData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        // In this class only updateImageViewBitmap assigns mRetBitmap, so pressing save before any
        // bar has moved shows save_no_pic.
        if (v.getId() == R.id.ivSave) {
            if (mRetBitmap != null) {
                saveImg();
            } else {
                ToastUtils.showShort(R.string.save_no_pic);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old tab is cleared before mCurrentIndex is updated, because the index still names
        // the previous tab at this point.
        mAdjustTabAdapter.getItem(mCurrentIndex).setSelected(false);
        mAdjustTabAdapter.getItem(position).setSelected(true);
        mAdjustTabAdapter.notifyDataSetChanged();
        mCurrentIndex = position;

        // Exactly one bar is shown per tab; a position outside 0 to 2 leaves the visibility
        // unchanged.
        switch (mCurrentIndex) {
            case 0:
                mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                mDataBinding.sbContrast.setVisibility(View.GONE);
                mDataBinding.sbSaturation.setVisibility(View.GONE);
                break;
            case 1:
                mDataBinding.sbBrightness.setVisibility(View.GONE);
                mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                mDataBinding.sbSaturation.setVisibility(View.GONE);
                break;

            case 2:
                mDataBinding.sbBrightness.setVisibility(View.GONE);
                mDataBinding.sbContrast.setVisibility(View.GONE);
                mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
        // All three bars share this listener. The change is handled whether or not fromUser is
        // true, and each step of a drag re-decodes and re-tunes the whole image.
        switch (seekBar.getId()) {
            case R.id.sbBrightness:
                mBrightness = calSeekBarRealValue(mDataBinding.sbBrightness, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
                break;
            case R.id.sbContrast:
                mContrast = calSeekBarRealValue(mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
                break;
            case R.id.sbSaturation:
                mSaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The path goes in the "path" extra, which initView decodes for both the source bitmap and
     * every re-tune.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PicAdjustActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * Static getters let the Rx callbacks read the source and the latest tuned bitmap.
     */
    public static Bitmap getCurrentBitmap(PicAdjustActivity activity) {
        return activity.mCurrentBitmap;
    }

    public static Bitmap getRetBitmap(PicAdjustActivity activity) {
        return activity.mRetBitmap;
    }

}
