/*
 * Forwards a pay result to WallpaperDetailActivity, choosing the target by callbackType set at
 * construction. 0 goes to notifyOpenPicFontConfirmed and any other value to
 * notifySetWallpaperConfirmed; both receive isSuccess unchanged.
 */
package app.activity;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class WallpaperPayCallback implements IUserSysEvent.IPayEventCallback
{
    public final WallpaperDetailActivity activity;
    public final int callbackType;

    public WallpaperPayCallback(WallpaperDetailActivity activity, int callbackType)
    {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public void onPayOk(boolean isSuccess)
    {
        switch (callbackType)
        {
            case 0:
                WallpaperDetailActivity.notifyOpenPicFontConfirmed(activity, isSuccess);
                break;
            default:
                WallpaperDetailActivity.notifySetWallpaperConfirmed(activity, isSuccess);
        }
    }
}
