/*
 * Shows frame choices as an image with a caption. A selected item reveals its overlay image and
 * marks the caption selected, and an unselected item hides the overlay.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.FrameBean;
import flc.ast.databinding.ItemRvFrameStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FrameAdapter extends BaseDBRVAdapter<FrameBean, ItemRvFrameStyleBinding> {
    public FrameAdapter() {
        super(R.layout.item_rv_frame_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, FrameBean item) {
        super.convert(holder, item);
        ItemRvFrameStyleBinding dataBinding = (ItemRvFrameStyleBinding) holder.getDataBinding();
        dataBinding.ivImage.setImageResource(item.getIcon());
        dataBinding.tvText.setText(item.getTitle());
        // Both branches set the visibility, so a recycled row never keeps a previous item's
        // overlay.
        dataBinding.ivImageSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        dataBinding.tvText.setSelected(item.isSelected());
    }
}
