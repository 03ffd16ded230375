/*
 * doBackground passes the video path and the speed of the speed adapter's selected item to
 * changeSpeed, then emits the path its callback reports. accept closes the dialog. For a non-empty
 * path it moves the file, shows a toast, backs out and finishes SelectAlbumActivity; otherwise it
 * shows another toast.
 */
package app.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import editorprovider.EditorProvider;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Writes the video at the selected speed, then moves the result under "/MyRecord".
 */
public final class VideoSpeedSaveCallback implements RxUtil.Callback
{
    public final VideoSpeedActivity activity;

    public VideoSpeedSaveCallback(VideoSpeedActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter em)
    {
        // The speed comes from the adapter item at selectedPosition, so a selection must exist
        // before saving starts.
        EditorProvider.editor.changeSpeed(VideoSpeedActivity.getVideoPath(activity),
                VideoSpeedActivity.getSpeedAdapter(activity).getItem(VideoSpeedActivity.getSpeedAdapter(activity).selectedPosition).getSpeed(),
                (res, newPath) ->
        {
            // res is not emitted, so accept decides by whether newPath is empty.
            em.onNext(newPath);
        });
    }

    @Override
    public void accept(Object obj)
    {
        String newPath = (String) obj;
        activity.dismissDialog();
        if (!TextUtils.isEmpty(newPath))
        {
            // Only the file name is kept, so "/x/fast.mp4" ends up at the external files path plus
            // "/MyRecord/fast.mp4".
            FileUtils.move(newPath, PathUtils.getFilesPathExternalFirst() + "/MyRecord/" + FileUtils.getFileName(newPath));
            ToastUtils.showShort(activity.getString(2131886949));
            activity.onBackPressed();
            ActivityUtils.finishActivity(SelectAlbumActivity.class);
        }
        else
        {
            ToastUtils.showShort(2131887239);
        }
    }
}
