package app.activity;

import android.view.View;

import album.AlbumLoader;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Loads the album list for the current media type and toggles which of the two binding views is
 * visible.
 */
public final class SelectAlbumLoadCallback implements RxUtil.Callback
{
    public final SelectAlbumActivity activity;

    public SelectAlbumLoadCallback(SelectAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter em)
    {
        // The video type loads videos; any other type loads photos.
        if (SelectAlbumActivity.getVideoType(activity))
        {
            em.onNext(AlbumLoader.loadAlbums(activity.mContext, AlbumLoader.TYPE_VIDEO));
        }
        else
        {
            em.onNext(AlbumLoader.loadAlbums(activity.mContext, AlbumLoader.TYPE_PHOTO));
        }
    }

    @Override
    public void accept(Object obj)
    {
        List list = (List) obj;
        // When the list is not empty, rvAlbum is shown and noDataView is hidden. Otherwise the reverse.
        if (!CollectionUtils.isEmpty(list))
        {
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
            activity.mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
            // videoType is set before setList, so the adapter binds rows with the current type.
            SelectAlbumActivity.getAlbumAdapter(activity).videoType = SelectAlbumActivity.getVideoType(activity);
            SelectAlbumActivity.getAlbumAdapter(activity).setList(list);
        }
        else
        {
            activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
            activity.mDataBinding.rvAlbum.setVisibility(View.GONE);
        }
        activity.dismissDialog(500L);
    }
};
