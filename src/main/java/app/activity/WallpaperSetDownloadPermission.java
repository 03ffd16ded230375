/*
 * Once permission is granted, downloads the activity's wallpaper URL to public storage under a
 * millisecond timestamp plus ".jpg". It reports to getCallbackDownload's listener instead of
 * getCallback's. An empty or null URL starts nothing.
 */
package app.activity;

import android.text.TextUtils;

import com.stark.downloader.Downloader;

import stark.common.basic.utils.StkPermissionHelper;

public final class WallpaperSetDownloadPermission extends StkPermissionHelper.ACallback
{
  public final WallpaperDetailActivity activity;

  public WallpaperSetDownloadPermission(WallpaperDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onGranted()
  {
    if (TextUtils.isEmpty(WallpaperDetailActivity.getWallpaperUrl(activity)))
    {
      return;
    }
    Downloader.newTask(activity.mContext)
            .url(WallpaperDetailActivity.getWallpaperUrl(activity))
            .saveToPublic(true)
            .fileName(System.currentTimeMillis() + ".jpg")
            .start(WallpaperDetailActivity.getCallbackDownload(activity));
  }
};
