/*
 * Drives a list of MergeItem values whose types ViewTypeHelper maps to video, transition or add
 * rows. Video rows show a Glide cover of the clip file, its length, and a delete button only on
 * the row at selectedPosition. Every row gets an item click listener built from the adapter,
 * holder and position, and video rows also get a delete listener.
 */
package flc.ast.adapter;

import listener.DeleteClickListener;
import listener.ItemClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.stark.ve.merge.MediaItem;
import com.stark.ve.merge.MergeItem;

import flc.ast.R;
import app.activity.VideoMergerActivity;

import helper.ViewTypeHelper;

import java.util.List;

import stark.common.basic.utils.MediaUtil;
import util.TimeUtil;

public class MergeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * -1 means no row is selected, so no delete button shows until a caller sets an index.
     */
    public int selectedPosition = -1;
    public List<MergeItem> items;
    public VideoMergerActivity mergeActivity;
    public VideoMergerActivity activity;

    public MergeItemAdapter() {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can be shown before items are assigned.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // This needs a non-null items list, which holds whenever getItemCount returned more than
        // zero.
        return ViewTypeHelper.getViewType(items.get(position).type);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            // The listener is replaced on each bind, so it carries the position the row currently
            // shows.
            viewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, position, 0));
            MediaItem mediaItem = (MediaItem) items.get(position);
            Glide.with(viewHolder.cover).load(mediaItem.path).into(viewHolder.cover);
            // The duration is read in milliseconds and shown in whole seconds, so 75000 displays as "01:15".
            viewHolder.duration.setText(TimeUtil.formatDuration(MediaUtil.getDuration(mediaItem.path) / 1000));
            // Both outcomes are set so a recycled row does not keep another row's delete button.
            viewHolder.deleteButton.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        }
        // This runs for every view type, so transition and add rows are clickable too.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder, position, 0));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than video or transition falls through to the add-row layout.
        if (viewType == ViewTypeHelper.TYPE_VIDEO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merge_video, parent, false);
            VideoViewHolder videoViewHolder = new VideoViewHolder(view);
            // Child views are looked up once here and kept on the holder, so binding does not
            // repeat findViewById.
            videoViewHolder.cover = view.findViewById(R.id.cover);
            videoViewHolder.deleteButton = view.findViewById(R.id.deleteButton);
            videoViewHolder.duration = view.findViewById(R.id.duration);
            return videoViewHolder;
        } else if (viewType == ViewTypeHelper.TYPE_TRANSITION) {
            return new SwapViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merge_transition, parent, false));
        } else {
            return new AddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merge_add, parent, false));
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public ImageView deleteButton;
        public TextView duration;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class SwapViewHolder extends RecyclerView.ViewHolder {

        public SwapViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
