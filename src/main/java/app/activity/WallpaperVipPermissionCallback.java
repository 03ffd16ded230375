package app.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The VIP list's add button, once the media permission is granted: opens the album picker as the
 * icon list's add button does.
 */
public final class WallpaperVipPermissionCallback extends StkPermissionHelper.ACallback {
    public final WallpaperVipListActivity activity;

    public WallpaperVipPermissionCallback(WallpaperVipListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelectAlbumActivity.start(activity.mContext, false, 12);
    }
}
