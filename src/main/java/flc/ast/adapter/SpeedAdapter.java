/*
 * Lists speed options by title and marks only the row at selectedPosition as selected, so the text
 * view's selected-state styling highlights it.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.SpeedBean;
import flc.ast.databinding.ItemRvSpeedStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SpeedAdapter extends BaseDBRVAdapter<SpeedBean, ItemRvSpeedStyleBinding> {
    /**
     * Index of the highlighted option. The default 0 highlights the first row until a caller
     * changes it and refreshes the list.
     */
    public int selectedPosition;

    public SpeedAdapter() {
        super(R.layout.item_rv_speed_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, SpeedBean item) {
        super.convert(holder, item);
        ItemRvSpeedStyleBinding dataBinding = (ItemRvSpeedStyleBinding) holder.getDataBinding();
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.speedText.setSelected(true);
        } else {
            dataBinding.speedText.setSelected(false);
        }
        dataBinding.speedText.setText(item.getTitle());
    }
}
