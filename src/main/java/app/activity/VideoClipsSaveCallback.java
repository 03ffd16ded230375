package app.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.p_2;

import editorprovider.EditorProvider;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import videoedit.VideoEditor;

/**
 * Cuts the selected range from the video, then moves the result under "/MyRecord".
 */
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
        VideoEditor processor = EditorProvider.editor;
        processor.cutVideo(VideoClipsActivity.getVideoPath(activity),
                VideoClipsActivity.getCutStartTime(activity),
                VideoClipsActivity.getCutEndTime(activity),
                (res, newPath) -> {
                    // The result flag is ignored; only the path is passed on.
                    em.onNext(newPath);
                });
    }

    @Override
    public void accept(Object obj)
    {
        String newPath = (String) obj;
        // Closes the dialog before branching, so it closes on both outcomes.
        activity.dismissDialog();
        // A null or empty path means the cut failed.
        if (!TextUtils.isEmpty(newPath))
        {
            // The destination joins p_2.b(), "/MyRecord" and j_2.k(newPath) with no separator
            // added.
            j_2.p(newPath, p_2.b() + "/MyRecord" + j_2.k(newPath));
            S_2.b(activity.getString(2131886949));
            activity.onBackPressed();
            h_2.n();
        }
        else
        {
            S_2.a(2131887239);
        }
    }
}
