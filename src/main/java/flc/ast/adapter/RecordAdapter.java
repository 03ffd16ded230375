/*
 * Binds saved-work rows: Glide loads each RecordBean path into the round image, and the title
 * shows only the file name from that path.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ItemRvRecordStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Saved works: each shows its picture (a video shows a frame) and its file name.
 */
public class RecordAdapter extends BaseDBRVAdapter<RecordBean, ItemRvRecordStyleBinding> {

    public RecordAdapter() {
        super(R.layout.item_rv_record_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, RecordBean item) {
        super.convert(holder, item);
        ItemRvRecordStyleBinding dataBinding = (ItemRvRecordStyleBinding) holder.getDataBinding();
        // Glide.with(view) follows the host's lifecycle, and into() cancels the earlier load on a
        // recycled view, so a fast scroll does not leave another row's picture.
        Glide.with(dataBinding.roundImage).load(item.getPath()).into(dataBinding.roundImage);
        // getFileName keeps the part after the last separator: "dir/pic1.png" shows "pic1.png".
        dataBinding.titleText.setText(FileUtils.getFileName(item.getPath()));
    }
}
