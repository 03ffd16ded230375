/*
 * Lists crop ratio options, each shown with its label and its shape drawable. The option at
 * selectedPosition gets a white stroke on its shape and a selected label and check icon, while the
 * others get a gray stroke.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.imgedit.model.RatioItem;

import flc.ast.R;
import flc.ast.databinding.ItemRvClipsStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CropAdapter extends BaseDBRVAdapter<RatioItem, ItemRvClipsStyleBinding> {
    /**
     * Index of the chosen ratio, compared with each holder's adapter position while binding; it
     * defaults to 0.
     */
    public int selectedPosition;

    public CropAdapter() {
        super(R.layout.item_rv_clips_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, RatioItem item) {
        super.convert(holder, item);
        ItemRvClipsStyleBinding dataBinding = (ItemRvClipsStyleBinding) holder.getDataBinding();
        dataBinding.durationText.setText(item.getText());
        // Each ratio's icon resource must be a GradientDrawable or this cast throws. The stroke is
        // then set on the returned drawable before it is placed in the thumbnail.
        GradientDrawable drawable = (GradientDrawable) getContext().getDrawable(item.getIcon());
        if (selectedPosition == holder.getAdapterPosition()) {
            drawable.setStroke(SizeUtils.dp2px(1.0f), Color.parseColor("#FFFFFF"));
        } else {
            drawable.setStroke(SizeUtils.dp2px(1.0f), Color.parseColor("#898687"));
        }
        dataBinding.thumbnail.setImageDrawable(drawable);

        dataBinding.durationText.setSelected(selectedPosition == holder.getAdapterPosition());
        dataBinding.selectedIcon.setSelected(selectedPosition == holder.getAdapterPosition());
    }
}
