/*
 * Once permission is granted, opens SelectAlbumActivity from the fragment's context with false and
 * the number 6.
 */
package app.tools.callback;

import app.activity.SelectAlbumActivity;
import flc.ast.fragment.ToolFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class PicClipsAlbumCallback extends StkPermissionHelper.ACallback{

    public final ToolFragment toolFragment;

    public PicClipsAlbumCallback(ToolFragment toolFragment) {
        this.toolFragment = toolFragment;
    }

    @Override
    public final void onGranted() {
        SelectAlbumActivity.start(toolFragment.mContext, false, 6);
    }

}
