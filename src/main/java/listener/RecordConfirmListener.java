package listener;

import com.blankj.utilcode.util.FileUtils;

import app.activity.CreateRecordActivity;
import flc.ast.fragment.ToolFragment;

import stark.common.basic.utils.DialogUtil;

/**
 * The OK of "delete this record?": deletes the record's file and reloads the list.
 */
public class RecordConfirmListener implements DialogUtil.IConfirmListener {

    private final int position;
    private final int kind;
    private final Object target;

    /** kind: 7, the record list of CreateRecordActivity; 8, the works row of ToolFragment. */
    public RecordConfirmListener(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        if (kind == 7) {
            CreateRecordActivity activity = (CreateRecordActivity) target;
            FileUtils.delete(CreateRecordActivity.getRecordAdapter(activity).getItem(position).getPath());
            CreateRecordActivity.getRecordData(activity);
        } else {
            ToolFragment fragment = (ToolFragment) target;
            FileUtils.delete(ToolFragment.getRecordAdapter(fragment).getItem(position).getPath());
            ToolFragment.getRecordData(fragment);
        }
    }
}
