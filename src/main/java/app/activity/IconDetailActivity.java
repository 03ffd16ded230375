/*
 * Shows one icon loaded by Glide from the URL in the "path" extra, and offers three actions:
 * toggling it as a favourite in IconManager, saving it after a media permission request, and
 * opening PicFontActivity through a pay event that allows some free uses. The favourite is keyed
 * on the StkResBean held in the static sBeans, which start() sets before launching, not on the
 * intent. A later start() replaces it for any instance still open. Saving is handed to
 * IconDownloadCallback, which can read this activity's URL and download callback through the
 * static accessors.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityIconDetailBinding;
import flc.ast.manager.IconManager;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class IconDetailActivity extends BaseAc<ActivityIconDetailBinding> {

    /**
     * Static, so one value is shared by every instance; it holds the bean from the most recent
     * start() call.
     */
    private static StkResBean sBeans;

    private String mIconUrl;

    /**
     * Created once per activity instance and exposed through getCallback for the save flow.
     */
    private final Downloader.ICallback mCallback = new IconDownloadListener(this);

    // Accessors for IconDownloadCallback
    public static String getIconUrl(IconDetailActivity activity) {
        return activity.mIconUrl;
    }

    public static Downloader.ICallback getCallback(IconDetailActivity activity) {
        return activity.mCallback;
    }

    /**
     * Starts PicFontActivity with the current icon URL; this is the action run when the pay event
     * allows it.
     */
    private void openPicFont(boolean isSample) {
        PicFontActivity.start(mContext, mIconUrl);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_icon_detail;
    }

    @Override
    public void initView() {
        mIconUrl = getIntent().getStringExtra("path");
        Glide.with(this)
                .load(mIconUrl)
                .into(mDataBinding.ivIcon);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.tvCreate.setOnClickListener(this);
        // The collect button's selected state starts out matching whether the bean is already a
        // favourite.
        mDataBinding.tvCollect.setSelected(IconManager.getInstance().isCollect(sBeans));
    }

    @Override
    public void initData() {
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
        int id = v.getId();
        if (id == R.id.tvCollect) {
            // Toggles membership and keeps the button's selected state in step with IconManager.
            if (IconManager.getInstance().isCollect(sBeans)) {
                IconManager.getInstance().del(sBeans);
                mDataBinding.tvCollect.setSelected(false);
            } else {
                IconManager.getInstance().add(sBeans);
                mDataBinding.tvCollect.setSelected(true);
            }
        } else if (id == R.id.tvSave) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.app_permission_album))
                    .callback(new IconDownloadCallback(this))
                    .request();
        } else if (id == R.id.tvCreate) {
            // Runs openPicFont through the user-system pay event keyed "iconCreate", with 3 passed
            // as its free-times count.
            UserSysEventProxy.getInstance()
                    .payEventWithFreeNumOfTimes(this, "iconCreate", 3, this::openPicFont);
        }
    }

    /**
     * The bean goes into the static field rather than the intent, so it must be set before
     * startActivity for initView to read it.
     */
    public static void start(Context context, String path, StkResBean bean) {
        Intent intent = IntentUtil.getIntent(context, IconDetailActivity.class);
        intent.putExtra("path", path);
        sBeans = bean;
        context.startActivity(intent);
    }

}
