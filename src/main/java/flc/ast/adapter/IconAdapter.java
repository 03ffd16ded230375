/*
 * Shows each remote icon resource as a Glide-loaded thumbnail and marks it selected when
 * IconManager reports it as collected. Each row is labelled with a number.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvIconStyleBinding;
import flc.ast.manager.IconManager;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class IconAdapter extends BaseDBRVAdapter<StkResBean, ItemRvIconStyleBinding> {
    public IconAdapter() {
        super(R.layout.item_rv_icon_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvIconStyleBinding dataBinding = (ItemRvIconStyleBinding) holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivIconUrl);
        boolean collect = IconManager.getInstance().isCollect(item);
        dataBinding.ivIcon.setSelected(collect);
        // The label is a new random number from 0 to 88887 on every bind, so it changes whenever
        // the row is rebound.
        dataBinding.tvTitle.setText("" + new Random().nextInt(88888));
    }
}
