/*
 * Binds filter rows: convert sets each FuncBean's icon resource and name, and marks the row whose
 * adapter position equals selectedPosition. That field starts at 0, so the first filter is marked;
 * changing it needs a notify call for the rows to rebind.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.imgedit.model.FuncBean;

import flc.ast.R;
import flc.ast.databinding.ItemRvFilterStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Filter list: each item's icon and name; the item at selectedPosition shows its check mark and
 * selected name.
 */
public class FilterAdapter extends BaseDBRVAdapter<FuncBean, ItemRvFilterStyleBinding> {
    public int selectedPosition;

    public FilterAdapter() {
        super(R.layout.item_rv_filter_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, FuncBean item) {
        super.convert(holder, item);
        ItemRvFilterStyleBinding dataBinding = (ItemRvFilterStyleBinding) holder.getDataBinding();
        // Computed once so that, for each row, the name's selected state and the mark's visibility
        // agree.
        boolean selected = selectedPosition == holder.getAdapterPosition();
        dataBinding.roundImage.setImageResource(item.getIcon());
        dataBinding.textView.setText(item.getName());
        dataBinding.textView.setSelected(selected);
        dataBinding.imageView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
