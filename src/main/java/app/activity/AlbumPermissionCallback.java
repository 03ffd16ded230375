/*
 * Reacts to a granted permission request by opening album selection from the stored list
 * activity's context, passing false and 12 through unchanged.
 */
package app.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class AlbumPermissionCallback extends StkPermissionHelper.ACallback {
    public final LoverIconListActivity activity;

    public AlbumPermissionCallback(LoverIconListActivity loverIconListActivity) {
        this.activity = loverIconListActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        SelectAlbumActivity.start(this.activity.mContext, false, 12);
    }
}
