/*
 * Shows a picture passed in by path and lets the user color a text sticker from a row of swatches,
 * then save. initView loads the picture and wires the views and the swatch adapter. initData fills
 * the swatches and gives the sticker the first color. Each swatch tap moves the highlight and
 * recolors the sticker. Text typed in etText goes to PicFontTextWatcher, and saving runs
 * PicFontSaveCallback through RxUtil.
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
import flc.ast.databinding.ActivityPicFontBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PicFontActivity extends BaseAc<ActivityPicFontBinding> {


    private ColorAdapter mColorAdapter;

    /**
     * Picture path, read from the "path" extra that start() puts on the intent.
     */
    private String mImgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_font;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mImgPath = getIntent().getStringExtra("path");
        Glide.with(this).load(mImgPath).into(mDataBinding.ivImg);
        mDataBinding.ivTitleBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.etText.addTextChangedListener(new PicFontTextWatcher(this));
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getColorList();
    }

    /**
     * Taps closer together than FastClickUtil allows are dropped. Back closes the screen, and any
     * other view goes to the base class; the save tap is handled in onClickCallback.
     */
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
            saveImg();
        }
    }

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

        // Set before setList so the first swatch is drawn as selected when the rows bind. The
        // sticker color is then read back from that same index, so the highlight and the sticker
        // start in step. Every entry is a #RRGGBB string, which Color.parseColor accepts.
        mColorAdapter.selectedPosition = 0;
        mColorAdapter.setList(data);
        mDataBinding.textStickerView.setTextColor(Color.parseColor(mColorAdapter.getItem(mColorAdapter.selectedPosition)));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mColorAdapter.selectedPosition = position;
        // Redraws every row so the old swatch loses its highlight and the tapped one gains it.
        mColorAdapter.notifyDataSetChanged();
        mDataBinding.textStickerView.setTextColor(Color.parseColor(mColorAdapter.getItem(position)));
    }

    private void saveImg() {
        // The help box is switched off before the save work starts, and nothing in this class
        // switches it back on.
        mDataBinding.textStickerView.setShowHelpBox(false);
        RxUtil.create(new PicFontSaveCallback(this));
    }


    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PicFontActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

}
