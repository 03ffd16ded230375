package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import album.AlbumItem;
import flc.ast.R;
import flc.ast.databinding.ItemRvAlbumStyleBinding;

import java.util.Locale;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Album grid: a cover per photo or video, the chosen one marked, and a video's length.
 */
public class AlbumAdapter extends BaseDBRVAdapter<AlbumItem, ItemRvAlbumStyleBinding> {

    /** Position of the chosen item; -1 when none is chosen. */
    public int selectedPosition = -1;

    /** True while the grid lists videos: each item then shows its length. */
    public boolean videoType;

    public AlbumAdapter() {
        super(R.layout.item_rv_album_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, AlbumItem item) {
        super.convert(holder, item);
        ItemRvAlbumStyleBinding dataBinding = (ItemRvAlbumStyleBinding) holder.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(dataBinding.albumCover);
        dataBinding.selectedIcon.setVisibility(holder.getLayoutPosition() == selectedPosition ? View.VISIBLE : View.GONE);
        dataBinding.albumName.setVisibility(videoType ? View.VISIBLE : View.GONE);
        if (videoType) {
            dataBinding.albumName.setText(String.format(Locale.US, "%02d:%02d", item.getDuration() / 60000, item.getDuration() / 1000 % 60));
        }
    }
}
