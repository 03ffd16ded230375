package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.ve.merge.MediaItem;

import flc.ast.adapter.MergeItemAdapter;

import helper.ViewTypeHelper;

/**
 * A row of the merge strip pressed: a video row becomes the selected one and plays, the add row
 * adds a video, a transition row swaps the videos on its two sides.
 */
public class ItemClickListener implements View.OnClickListener {

    private final MergeItemAdapter adapter;
    private final RecyclerView.ViewHolder holder;
    private final int position;

    /** kind: 0, the merge strip (the only one). */
    public ItemClickListener(MergeItemAdapter adapter, RecyclerView.ViewHolder holder, int position, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (holder.getItemViewType()) {
            case ViewTypeHelper.TYPE_VIDEO:
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                adapter.mergeActivity.onSelVideo((MediaItem) adapter.items.get(position));
                break;
            case ViewTypeHelper.TYPE_TRANSITION:
                if (position + 1 < adapter.items.size() && adapter.items.get(position - 1) instanceof MediaItem) {
                    adapter.mergeActivity.onSwap(position - 1, position + 1);
                }
                break;
            default:
                adapter.mergeActivity.onAddVideo(position);
                break;
        }
    }
}
