/*
 * Shows a picture under a drawing view and lets the user paint on it with a color row and a size
 * seek bar, then save. A single PenBrush switches between pen and eraser. initView creates the
 * brush and wires the controls. initData fills the colors, gives the brush the first one and
 * attaches it to the drawing view. Pen and eraser keep separate stored sizes, and the static
 * accessors at the end let code outside the activity read and change those sizes and reach the
 * brush.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityPicPaintBinding;

import java.util.ArrayList;
import java.util.List;

import seekbar.ProgressChangeListener;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PicPaintActivity extends BaseAc<ActivityPicPaintBinding> {

    private String mImgPath;
    /**
     * Stored pen width, put back on the seek bar when the pen is picked; both sizes start at 20.
     */
    private int mPenSize;
    private int mEraserSize;
    /**
     * One brush serves both tools: setIsEraser toggles its mode, and no second brush is swapped
     * in.
     */
    private PenBrush mPenBrush;

    private ColorAdapter mColorAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_paint;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mImgPath = getIntent().getStringExtra("path");
        Glide.with(this).load(mImgPath).into(mDataBinding.ivImg);
        mPenSize = 20;
        mEraserSize = 20;
        mDataBinding.ivTitleBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
        mPenBrush = new PenBrush();
        mPenBrush.setSize(mPenSize);
        mDataBinding.ivPenBtn.setSelected(true);
        mDataBinding.sbSize.setOnSeekBarChangeListener(new ProgressChangeListener(this,3));
        mDataBinding.ivPenBtn.setOnClickListener(this);
        mDataBinding.ivEraserBtn.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getColorList();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivTitleBack) {
            onBackPressed();
        } else if (id == R.id.ivPenBtn) {
            // Switching tools marks one button and unmarks the other, flips the brush mode and
            // moves the seek bar to that tool's stored size, so pen and eraser each keep their own
            // width.
            mDataBinding.ivPenBtn.setSelected(true);
            mDataBinding.ivEraserBtn.setSelected(false);
            mPenBrush.setIsEraser(false);
            mDataBinding.sbSize.setProgress(mPenSize);
        } else if (id == R.id.ivEraserBtn) {
            mDataBinding.ivPenBtn.setSelected(false);
            mDataBinding.ivEraserBtn.setSelected(true);
            mPenBrush.setIsEraser(true);
            mDataBinding.sbSize.setProgress(mEraserSize);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            saveImg();
        }
    }

    /**
     * Needs mPenBrush from initView. It colors the brush with the first entry and only then hands
     * the brush to drawingView. selectedPosition is set before setList so row 0 binds as selected.
     */
    private void getColorList() {
        List<String> data = new ArrayList<>();
        data.add("#000000");
        data.add("#D8D8D8");
        data.add("#FFFFFF");
        data.add("#FFE602");
        data.add("#06CF67");
        data.add("#0078FF");
        data.add("#9236FF");
        data.add("#FF320D");
        data.add("#F7B500");
        data.add("#812A15");
        data.add("#266287");
        data.add("#1FCD2B");
        data.add("#FF8C00");
        data.add("#FF00FF");

        mColorAdapter.selectedPosition = 0;
        mColorAdapter.setList(data);
        mPenBrush.setColor(Color.parseColor(data.get(0)));
        mDataBinding.drawingView.setBrush(mPenBrush);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Recolors the shared brush even while it is in eraser mode; the eraser button stays
        // selected.
        mColorAdapter.selectedPosition = position;
        mColorAdapter.notifyDataSetChanged();
        mPenBrush.setColor(Color.parseColor(mColorAdapter.getItem(position)));
    }

    private void saveImg() {
        RxUtil.create(new PicPaintSaveCallback(this));
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PicPaintActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * Static accessors for the private size and brush fields, taking the activity as a parameter.
     * Setting a size here only stores it; it reaches the seek bar when the matching tool button is
     * next tapped.
     */
    public static void setPenSize(PicPaintActivity activity, int progress) {
        activity.mPenSize = progress;
    }

    public static void setEraserSize(PicPaintActivity activity, int progress) {
        activity.mEraserSize = progress;
    }

    public static int getPenSize(PicPaintActivity activity) {
        return activity.mPenSize;
    }

    public static int getEraserSize(PicPaintActivity activity) {
        return activity.mEraserSize;
    }

    public static PenBrush getPenBrush(PicPaintActivity activity) {
        return activity.mPenBrush;
    }

}
