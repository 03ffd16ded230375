package listener;

import com.blankj.utilcode.util.FileUtils;

import app.activity.CreateRecordActivity;

import stark.common.basic.utils.DialogUtil;

/**
 * The OK of "delete this record?": deletes the record's file and reloads the list.
 */
public class RecordConfirmListener implements DialogUtil.IConfirmListener {

    private final int position;
    private final CreateRecordActivity activity;

    /** kind: 7, the record list of CreateRecordActivity (the only one). */
    public RecordConfirmListener(int position, int kind, CreateRecordActivity activity) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        FileUtils.delete(CreateRecordActivity.getRecordAdapter(activity).getItem(position).getPath());
        CreateRecordActivity.getRecordData(activity);
    }
}
