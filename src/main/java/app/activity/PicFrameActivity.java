/*
 * Shows a picture inside a frame view and lets the user lay one of ten frame covers over it, or
 * none, from a horizontal list of eleven entries, then save. The picture loads into the frame
 * view's base image. The list is built once in initData, and each list tap swaps the frame view's
 * overlay image. mCurrentIndex records the selected row so the next tap can clear it, and saving
 * runs PicFrameSaveCallback through RxUtil.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FrameAdapter;
import flc.ast.bean.FrameBean;
import flc.ast.databinding.ActivityPicFrameBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PicFrameActivity extends BaseAc<ActivityPicFrameBinding> {

    private String mImgPath;

    /**
     * Index of the frame row marked selected; it starts at 0, the entry with no cover.
     */
    private int mCurrentIndex;

    private FrameAdapter mFrameAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_frame;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mImgPath = getIntent().getStringExtra("path");
        Glide.with(this).load(mImgPath).into(mDataBinding.frameView.getTfImgView());
        mCurrentIndex = 0;
        mDataBinding.rvFrame.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFrameAdapter = new FrameAdapter();
        mDataBinding.rvFrame.setAdapter(mFrameAdapter);
        mFrameAdapter.setOnItemClickListener(this);
        mDataBinding.ivTitleBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getFrameData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivTitleBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            saveImage();
        }
    }

    /**
     * Builds the list from frame drawables and the labels in frame_text_arr, so that array must
     * hold at least eleven strings or textArr[10] throws. Entry 0 has cover 0, the no-cover
     * choice. Entry n, for n from 1 to 10, uses ic_frame_cover_(n-1).
     */
    private void getFrameData() {
        List<FrameBean> list = new ArrayList<>();
        String[] textArr = getResources().getStringArray(R.array.frame_text_arr);
        list.add(new FrameBean(R.drawable.ic_frame_0, textArr[0], 0));
        list.add(new FrameBean(R.drawable.ic_frame_1, textArr[1], R.drawable.ic_frame_cover_0));
        list.add(new FrameBean(R.drawable.ic_frame_2, textArr[2], R.drawable.ic_frame_cover_1));
        list.add(new FrameBean(R.drawable.ic_frame_3, textArr[3], R.drawable.ic_frame_cover_2));
        list.add(new FrameBean(R.drawable.ic_frame_4, textArr[4], R.drawable.ic_frame_cover_3));
        list.add(new FrameBean(R.drawable.ic_frame_5, textArr[5], R.drawable.ic_frame_cover_4));
        list.add(new FrameBean(R.drawable.ic_frame_6, textArr[6], R.drawable.ic_frame_cover_5));
        list.add(new FrameBean(R.drawable.ic_frame_7, textArr[7], R.drawable.ic_frame_cover_6));
        list.add(new FrameBean(R.drawable.ic_frame_8, textArr[8], R.drawable.ic_frame_cover_7));
        list.add(new FrameBean(R.drawable.ic_frame_9, textArr[9], R.drawable.ic_frame_cover_8));
        list.add(new FrameBean(R.drawable.ic_frame_10, textArr[10], R.drawable.ic_frame_cover_9));
        mFrameAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old row before marking the new one. With the previous index 2 and a tap on 5,
        // row 2 is unset, row 5 is set and mCurrentIndex becomes 5. Tapping the row that is
        // already selected unsets and then resets the same item, so it stays selected.
        mFrameAdapter.getItem(mCurrentIndex).setSelected(false);
        mFrameAdapter.getItem(position).setSelected(true);
        mFrameAdapter.notifyDataSetChanged();
        mCurrentIndex = position;
        // Position 0 carries cover 0, so it clears the overlay with resource id 0 instead of
        // loading a drawable. Any other position shows its own cover; for example, position 3
        // shows ic_frame_cover_2.
        if (position == 0) {
            mDataBinding.frameView.getModelImgView().setImageResource(0);
        } else {
            mDataBinding.frameView.getModelImgView().setImageResource(mFrameAdapter.getItem(position).getCover());
        }

    }

    private void saveImage() {
        RxUtil.create(new PicFrameSaveCallback(this));
    }


    /**
     * Opens this screen with the picture path under the "path" key that initView reads.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PicFrameActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

}
