package listener;

import android.view.View;

import flc.ast.adapter.MergeItemAdapter;

/**
 * The delete button of a video row of the merge strip: asks the screen to delete that video.
 */
public class DeleteClickListener implements View.OnClickListener {

    private final MergeItemAdapter adapter;
    private final int position;

    /** kind: 0, the merge strip (the only one). */
    public DeleteClickListener(MergeItemAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.onDelVideo(position);
    }
}
