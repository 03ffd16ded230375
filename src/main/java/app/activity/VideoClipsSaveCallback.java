/*
 * Cuts the activity's video between its cut start and end times through EditorProvider.editor.
 * doBackground emits the path reported by cutVideo's callback. accept closes the dialog, then for
 * a non-empty path moves the file into "/MyRecord" under PathUtils.getFilesPathExternalFirst,
 * shows a toast, backs out and finishes SelectAlbumActivity. An empty or null path gets a
 * different toast.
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

public final class VideoClipsSaveCallback implements RxUtil.Callback
{
    public final VideoClipsActivity activity;

    public VideoClipsSaveCallback(VideoClipsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter em)
    {
        EditorProvider.editor.cutVideo(VideoClipsActivity.getVideoPath(activity),
                VideoClipsActivity.getCutStartTime(activity),
                VideoClipsActivity.getCutEndTime(activity),
                (res, newPath) -> {
                    // res is not passed on, so accept judges the outcome by newPath alone.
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
            // The file keeps its name, so "/x/out.mp4" moves to the external files path plus
            // "/MyRecord/out.mp4".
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
