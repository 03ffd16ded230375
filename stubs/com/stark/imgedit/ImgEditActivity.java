// Stand-in for the image-editor library's editor screen (com.stark.imgedit.ImgEditActivity, not
// served). Started with the extras "path" (the image file) and "type" (the EditFunc ordinal to open).
// It loads the image at most half the screen in size (imgedit.BitmapLoadCallback), shows the panel
// of the chosen function, and the title bar's save writes the bitmap as a JPEG (imgedit.SaveCallback),
// returning RESULT_OK with the file's Uri in "ret_uri". The function panels are plain: this
// stand-in keeps no editing tools, so applying a panel just returns to the main panel.
package com.stark.imgedit;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.databinding.ActivityIeImgEditBinding;

import java.io.File;

import imgedit.BackApplyClickListener;
import imgedit.BitmapLoadCallback;
import imgedit.EditFunc;
import imgedit.SaveCallback;
import imgedit.TitleBarClickListener;
import stark.common.basic.utils.RxUtil;
import titlebar.TitleBarListener;

public class ImgEditActivity extends AppCompatActivity {

    public ActivityIeImgEditBinding mDataBinding;
    /** The bitmap being edited; what save writes. */
    public Bitmap mRetBitmap;
    public String mImgPath;
    public int mEditType;
    private AlertDialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = ActivityIeImgEditBinding.inflate(getLayoutInflater());
        setContentView(mDataBinding.getRoot());
        mImgPath = getIntent().getStringExtra("path");
        mEditType = getIntent().getIntExtra("type", 0);
        TitleBarListener titleBar = new TitleBarClickListener(this);
        mDataBinding.titleLeft.setOnClickListener(titleBar::onLeftClick);
        mDataBinding.titleRight.setOnClickListener(titleBar::onRightClick);
        mDataBinding.panelBack.setOnClickListener(new BackApplyClickListener(this, 0));
        mDataBinding.panelApply.setOnClickListener(new BackApplyClickListener(this, 1));
        showDialog();
        RxUtil.create(new BitmapLoadCallback(this));
    }

    /** The function numbered type (an EditFunc ordinal); MAIN for any other number. */
    public EditFunc getFuncByType(int type) {
        EditFunc[] funcs = EditFunc.values();
        return type >= 0 && type < funcs.length ? funcs[type] : EditFunc.MAIN;
    }

    /** Shows the panel of func below the image; MAIN shows none. */
    public void showFragmentByFunc(EditFunc func) {
        mDataBinding.panel.removeAllViews();
        int layout = panelLayout(func);
        if (layout != 0) getLayoutInflater().inflate(layout, mDataBinding.panel, true);
    }

    public void clickApply() {
        showFragmentByFunc(EditFunc.MAIN);
    }

    public void save() {
        showDialog();
        RxUtil.create(new SaveCallback(this));
    }

    /** Writes mRetBitmap as a JPEG into the app's pictures folder; null when there is nothing to write or it fails. */
    public Uri doSave() {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "img_edit_" + System.currentTimeMillis() + ".jpg");
        return mRetBitmap != null && ImageUtils.save(mRetBitmap, file, Bitmap.CompressFormat.JPEG) ? Uri.fromFile(file) : null;
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    private void showDialog() {
        if (mDialog == null) mDialog = new AlertDialog.Builder(this).setMessage(R.string.loading).setCancelable(false).create();
        mDialog.show();
    }

    private static int panelLayout(EditFunc func) {
        switch (func) {
            case STICKER: return R.layout.fragment_edit_img_sticker;
            case FILTER: return R.layout.fragment_edit_img_fliter;
            case CROP: return R.layout.fragment_edit_img_crop;
            case ROTATE: return R.layout.fragment_edit_img_rotate;
            case ADD_TEXT: return R.layout.fragment_edit_img_text;
            case PAINT: return R.layout.fragment_edit_paint;
            case BEAUTY: return R.layout.fragment_edit_img_beauty;
            case COLOR_TUNE: return R.layout.fragment_edit_img_color_tune;
            case MOSAIC: return R.layout.fragment_edit_mosaic;
            default: return 0;
        }
    }
}
