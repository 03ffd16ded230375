/*
 * Shows one wallpaper and lets the user save it, mark it as a favorite, open it in PicFontActivity
 * or apply it as the wallpaper. Launch data comes from intent extras plus a static bean field, so
 * start must run before each launch. Clicks route through onClickCallback; paid actions go through
 * the pay event with a free count of 3, and downloads and permission results reach this activity
 * through helper callback classes via the static accessors.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWallpaperDetailBinding;
import flc.ast.manager.CollectHelper;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

import app.callback.CallbackAdapter;
import wallpaper.WallpaperCallback;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding>
{
    private String mWallpaperUrl;
    /**
     * Stays null until setDownloadUrl stores a Uri; setWallpaper branches on it.
     */
    private Uri mDownloadUrl;

    /**
     * Read from the "data" extra; when true the VIP badge shows and applying the wallpaper goes
     * through the pay event.
     */
    private boolean hasVip;

    /**
     * Static, so the bean from the most recent start call is shared by whichever instance is
     * showing; the favorite state reads and changes it.
     */
    private static StkResBean sBeans;

    private final Downloader.ICallback mCallback = new WallpaperDownloadListener(this);

    private final Downloader.ICallback mCallbackDownload = new WallpaperDownloadCallback(this);

    // Accessors for the callback classes of this package
    public static void notifySetWallpaperConfirmed(WallpaperDetailActivity activity, boolean isOk) {
        activity.onSetWallpaperConfirmed(isOk);
    }

    public static void notifyOpenPicFontConfirmed(WallpaperDetailActivity activity, boolean isOk) {
        activity.onOpenPicFontConfirmed(isOk);
    }

    public static Downloader.ICallback getCallback(WallpaperDetailActivity activity) {
        return activity.mCallback;
    }

    public static Downloader.ICallback getCallbackDownload(WallpaperDetailActivity activity) {
        return activity.mCallbackDownload;
    }

    public static String getWallpaperUrl(WallpaperDetailActivity activity) {
        return activity.mWallpaperUrl;
    }

    public static void setDownloadUrl(WallpaperDetailActivity activity, Uri downloadUrl) {
        activity.mDownloadUrl = downloadUrl;
    }

    /**
     * The path and hasVip travel in the "path" and "data" extras, but the bean is kept in the
     * static field rather than in the intent.
     */
    public static void start(Context context, String path, StkResBean beanSign, boolean hasVip) {
        Intent intent = IntentUtil.getIntent(context, WallpaperDetailActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("data", hasVip);
        sBeans = beanSign;
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    @Override
    public void initView() {
        hasVip = getIntent().getBooleanExtra("data", false);
        mDataBinding.ivVip.setVisibility(hasVip ? View.VISIBLE : View.GONE);
        getStartEvent1(mDataBinding.event1Container);
        mWallpaperUrl = getIntent().getStringExtra("path");
        Glide.with(this).load(mWallpaperUrl).into(mDataBinding.ivImg);
        mDataBinding.ivDetailBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.tvCreate.setOnClickListener(this);
        mDataBinding.flSetWallpaper.setOnClickListener(this);
        // The favorite button's selected state mirrors whether CollectHelper already holds this
        // bean.
        mDataBinding.tvCollect.setSelected(CollectHelper.getInstance().isCollect(sBeans));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // With hasVip set, applying is charged through the pay event with 3 as the free-times
            // count and WallpaperPayCallback built with 1 handles the result; otherwise
            // setWallpaper runs straight away.
            case 2131362161:
                if (hasVip) {
                    UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "setWallpaper", 3,
                        new WallpaperPayCallback(this, 1));
                } else {
                    setWallpaper();
                    return;
                }
                return;
            case 2131363552:
                // This branch requests the media access permission with the core permission
                // description and hands the result to WallpaperImageDownloadPermission.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.str_core_pms))
                    .callback(new WallpaperImageDownloadPermission(WallpaperDetailActivity.this))
                    .request();
                return;
            case 2131363515:
                // Always charged through the pay event with a free count of 3, whatever hasVip
                // holds; WallpaperPayCallback built with 0 handles the result.
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "wallpaperCreate", 3,
                    new WallpaperPayCallback(this, 0));
                break;
            case 2131363510:
                // Toggles the favorite: an already collected bean is removed, otherwise it is
                // added, and the button's selected state follows.
                if (CollectHelper.getInstance().isCollect(sBeans)) {
                    CollectHelper.getInstance().del(sBeans);
                    mDataBinding.tvCollect.setSelected(false);
                } else {
                    CollectHelper.getInstance().add(sBeans);
                    mDataBinding.tvCollect.setSelected(true);
                }
                break;
        }
    }

    /**
     * isOk is not consulted; PicFontActivity opens with the current wallpaper URL.
     */
    private void onOpenPicFontConfirmed(boolean isOk) {
        PicFontActivity.start(mContext, mWallpaperUrl);
    }

    /**
     * Likewise applies the wallpaper without checking isOk.
     */
    private void onSetWallpaperConfirmed(boolean isOk) {
        setWallpaper();
    }

    /**
     * If a download Uri is known, the wallpaper is applied in the background behind a loading
     * dialog. Otherwise the media permission is requested first, and
     * WallpaperSetDownloadPermission carries on from there.
     */
    private void setWallpaper() {
        if (mDownloadUrl != null) {

            CallbackAdapter callbackAdapter = new CallbackAdapter(this, 28);
            // The loading dialog is shown before the background task is created, so it covers the
            // whole apply step.
            callbackAdapter.showLoadingDialog();
            RxUtil.create(new WallpaperCallback(mDownloadUrl, callbackAdapter));
        } else {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(2131886981))
                .callback(new WallpaperSetDownloadPermission(WallpaperDetailActivity.this))
                .request();
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped; the one id handled here calls onBackPressed, and any
        // other id goes to the base class handler.
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case 2131362326:
                    onBackPressed();
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    @Override
    public void initData() {

    }
}
