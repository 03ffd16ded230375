/*
 * Cuts the person out of the image from the "path" extra and shows them over a coloured background
 * chosen from a fixed palette. initData first fills the palette and paints the starting colour. It
 * then shows a progress dialog and sends the decoded bitmap to the human body segmentation API,
 * whose result goes to a PicCutOutResultCallback. Picking a swatch marks it, resets the slider to
 * 360 and repaints the background. adjustColor derives a lighter colour from a slider value, and
 * Save runs a PicCutOutSaveCallback Rx task.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityPicCutOutBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ProgressChangeListener;
import stark.common.apis.ApiManager;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PicCutOutActivity extends BaseAc<ActivityPicCutOutBinding> {

    private String mImgPath;
    private ColorAdapter mColorAdapter;

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PicCutOutActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_cut_out;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        mImgPath = getIntent().getStringExtra("path");

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);

        // The slider listener receives this activity and the number 2, where the background screen
        // passes 1.
        mDataBinding.sbColor.setOnSeekBarChangeListener(new ProgressChangeListener(this, 2));

    }

    @Override
    public void initData() {
        getColorList();
        // The palette comes first so the background is already coloured while segmentation runs.
        getPersonPhoto();
    }

    private void getColorList(){
        List<String> colorList = new ArrayList<>();
        colorList.add("#000000");
        colorList.add("#D8D8D8");
        colorList.add("#FFFFFF");
        colorList.add("#FFE602");
        colorList.add("#06CF67");
        colorList.add("#0078FF");
        colorList.add("#9236FF");
        colorList.add("#FF320D");
        colorList.add("#F7B500");
        colorList.add("#812A15");
        colorList.add("#266287");
        colorList.add("#1FCD2B");
        colorList.add("#FF8C00");
        colorList.add("#FF00FF");

        // Index 3 is preselected before setList and painted at once, so the highlighted swatch and
        // the background agree from the start.
        mColorAdapter.selectedPosition = 3;
        mColorAdapter.setList(colorList);
        mDataBinding.viewBackground.setBackgroundColor(Color.parseColor(colorList.get(3)));
    }

    /**
     * The bitmap for the request is decoded from the path here rather than kept in a field.
     */
    private void getPersonPhoto() {
        showDialog(getString(2131886817));
        ApiManager.humanApi().hmBodySegBmp(this, com.blankj.utilcode.util.ImageUtils.getBitmap(mImgPath), new PicCutOutResultCallback(this));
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mColorAdapter.selectedPosition = position;
        mColorAdapter.notifyDataSetChanged();
        // At 360 adjustColor adds nothing, so the reset slider matches the plain swatch colour
        // just painted.
        mDataBinding.sbColor.setProgress(360);
        mDataBinding.viewBackground.setBackgroundColor(Color.parseColor(mColorAdapter.getItem(position)));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSave) {
            saveImg();
        }
    }

    /**
     * Returns value + (360 - adjustment) * 255/360, clamped to 0..255 and then truncated;
     * adjustment 300, for example, adds 42.5.
     */
    private int adjustColorValue(int colorValue, int adjustment) {
        // 确保颜色值在0-255范围内
        return (int) Math.max(Math.min(colorValue+((360 - adjustment) * (255 / 360.0)), 255), 0);
    }

    /**
     * Reads two hex digits at each of positions 1, 3 and 5, so the input must be "#RRGGBB". For
     * "#FFE602" at 300 the channels become 255, 255 (272.5 clamped) and 44, giving "#ffff2c".
     */
    public String adjustColor(String colorHex, int adjustment) {
        String rr = colorHex.substring(1, 3);
        String gr = colorHex.substring(3, 5);
        String br = colorHex.substring(5, 7);
        int r = Integer.parseInt(rr, 16);
        int g = Integer.parseInt(gr, 16);
        int b = Integer.parseInt(br, 16);

        int alphar = adjustColorValue(r, adjustment);
        int alphag = adjustColorValue(g, adjustment);
        int alphab = adjustColorValue(b, adjustment);

        return String.format("#%02x%02x%02x", alphar,alphag,alphab);
    }

    //保存图片
    private void saveImg() {
        RxUtil.create(new PicCutOutSaveCallback(this));
    }

    /**
     * Public and static, so other classes can reach the private palette adapter of a given
     * activity.
     */
    public static ColorAdapter getColorAdapter(PicCutOutActivity activity) {
        return activity.mColorAdapter;
    }
}
