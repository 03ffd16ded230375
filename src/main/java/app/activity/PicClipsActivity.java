/*
 * Crops the image from the "path" extra to a frame whose shape follows the chosen aspect ratio.
 * initView fills a horizontal list from the shared ratio table. initData shows the bitmap fitted
 * to the screen with zoom off, then after layout sizes the crop frame to the shown bitmap using
 * the first entry's ratio. Tapping a ratio marks it and refits the frame. Save shows a progress
 * dialog and runs the crop as a PicClipsCallback Rx task, which can read the path through the
 * static getter.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.model.RatioItem;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CropAdapter;
import flc.ast.databinding.ActivityPicClipsBinding;

import java.util.ArrayList;
import java.util.List;

import imageview.DisplayType;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PicClipsActivity extends BaseAc<ActivityPicClipsBinding> {

    private String mImgPath;
    private CropAdapter mCropAdapter;
    /**
     * Static, so it is filled once when the class loads and every instance shares the same list
     * and items.
     */
    private static List<RatioItem> dataList = new ArrayList<>();

    static {
        // Each entry holds a label, the ratio of its first number to its second, and an icon
        // resource: "4:3" gives 4/3 ≈ 1.333 and "1:2" gives 0.5. Float literals keep "1:3" at
        // 0.333 rather than 0.
        dataList.add(new RatioItem("\u65e0", -1f, 2131231260));
        dataList.add(new RatioItem("1:1", 1.0f, 2131231250));
        dataList.add(new RatioItem("1:2", 0.5f, 2131231251));
        dataList.add(new RatioItem("1:3", 1.0f / 3.0f, 2131231252));
        dataList.add(new RatioItem("2:3", 2f / 3.0f, 2131231254));
        dataList.add(new RatioItem("3:4", 3f / 4.0f, 2131231257));
        dataList.add(new RatioItem("2:1", 2f, 2131231253));
        dataList.add(new RatioItem("3:1", 3f, 2131231255));
        dataList.add(new RatioItem("3:2", 1.5f, 2131231256));
        dataList.add(new RatioItem("4:3", 4f / 3, 2131231258));
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PicClipsActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_clips;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        mImgPath = getIntent().getStringExtra("path");

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);

        mDataBinding.rvCrop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mCropAdapter = new CropAdapter();
        mDataBinding.rvCrop.setAdapter(mCropAdapter);
        mCropAdapter.setOnItemClickListener(this);
        mCropAdapter.setList(dataList);
    }

    @Override
    public void initData() {
        mDataBinding.ivImg.setImageBitmap(com.blankj.utilcode.util.ImageUtils.getBitmap(mImgPath));
        mDataBinding.ivImg.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // Scaling stays off so the bitmap's on-screen rectangle, which the crop frame is fitted
        // to, does not change under the user's fingers.
        mDataBinding.ivImg.setScaleEnabled(false);
        // once the image is laid out, fit the crop frame to it
        mDataBinding.ivImg.post(() -> mDataBinding.cropView.setRatioCropRect(mDataBinding.ivImg.getBitmapRect(), dataList.get(0).getRatio()));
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
            applyCropImage();
        }
    }

    //裁剪图片
    public void applyCropImage() {
        // The dialog is shown before the task starts so it covers the whole crop.
        showDialog(getString(2131886288));
        RxUtil.create(new PicClipsCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mCropAdapter.selectedPosition = position;
        mCropAdapter.notifyDataSetChanged();
        // Uses the same bitmap rectangle as initData, so every ratio is fitted against the
        // displayed image rather than the whole view.
        mDataBinding.cropView.setRatioCropRect(mDataBinding.ivImg.getBitmapRect(), mCropAdapter.getItem(position).getRatio());
    }

    public static String getImgPath(PicClipsActivity activity) {
        return activity.mImgPath;
    }
}
