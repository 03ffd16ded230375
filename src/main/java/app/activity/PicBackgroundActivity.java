/*
 * Shows the image from the "path" extra over a plain coloured view, lets the user pick that colour
 * from a fixed palette, and saves through an Rx task. initView loads the image and wires the back
 * and save buttons, the horizontal palette list and the slider. initData then fills the palette
 * and paints the starting colour. Picking a swatch marks it selected, resets the slider to 360 and
 * repaints the background. adjustColor turns a "#RRGGBB" colour and a slider value into a lighter
 * colour, and the static getter exposes the adapter to other classes.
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

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityPicBackgroundBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ProgressChangeListener;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PicBackgroundActivity extends BaseAc<ActivityPicBackgroundBinding> {

    private String mImgPath;
    private ColorAdapter mColorAdapter;

    /**
     * Launches the screen with the image path stored under the "path" key, which initView reads
     * back.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PicBackgroundActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_background;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        mImgPath = getIntent().getStringExtra("path");
        Glide.with(this).load(mImgPath).into(mDataBinding.ivImg);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);

        // The listener gets this activity and the number 1, where the cut-out screen passes 2.
        mDataBinding.sbColor.setOnSeekBarChangeListener(new ProgressChangeListener(this,1));

    }

    @Override
    public void initData() {
        getColorList();
    }

    /**
     * Index 3 is both the preselected swatch and the colour painted first. selectedPosition is set
     * before setList so the first bind already highlights it.
     */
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

        mColorAdapter.selectedPosition = 3;
        mColorAdapter.setList(colorList);
        mDataBinding.viewBackground.setBackgroundColor(Color.parseColor(colorList.get(3)));
    }


    @Override
    public void onClick(View v) {
        // Drops a click that follows the previous one too quickly. Other views, tvSave among them,
        // go to BaseAc.onClick, while the save itself starts in onClickCallback.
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
        // 360 is the slider value at which adjustColor adds nothing, so the new swatch shows at
        // its own colour.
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
     * Adds (360 - adjustment) * 255/360 to one channel, clamps the sum to 0..255, then truncates
     * it. Adjustment 360 leaves the channel as it is, 0 pushes it to 255, and 180 turns 38 into
     * 165.
     */
    private int adjustColorValue(int colorValue, int adjustment) {
        // 确保颜色值在0-255范围内
        return (int) Math.max(Math.min(colorValue+((360 - adjustment) * (255 / 360.0)), 255), 0);
    }

    /**
     * Expects exactly "#RRGGBB": a shorter string throws StringIndexOutOfBoundsException and
     * non-hex digits throw NumberFormatException. For "#266287" at 180 each channel gains 127.5,
     * giving 165, 225 and 262.5 clamped to 255, so "#a5e1ff" in lower case.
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
        // Saving runs as an Rx task built from this activity.
        RxUtil.create(new PicBackgroundSaveCallback(this));
    }

    public static ColorAdapter getColorAdapter(PicBackgroundActivity activity) {
        return activity.mColorAdapter;
    }
}
