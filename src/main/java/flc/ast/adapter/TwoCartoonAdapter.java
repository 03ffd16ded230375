/*
 * Shows each resource as a Glide-loaded thumbnail and marks its icon selected when CollectHelper
 * reports it collected, the same check NewAdapter uses.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvTwoCartoonStyleBinding;
import flc.ast.manager.CollectHelper;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class TwoCartoonAdapter extends BaseDBRVAdapter<StkResBean, ItemRvTwoCartoonStyleBinding> {
    public TwoCartoonAdapter() {
        super(R.layout.item_rv_two_cartoon_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvTwoCartoonStyleBinding dataBinding = (ItemRvTwoCartoonStyleBinding) holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivCartoonUrl);
        boolean collect = CollectHelper.getInstance().isCollect(item);
        dataBinding.ivCartoon.setSelected(collect);
        // A new random number below 88888 is drawn on every bind, so a row's title changes when
        // the row scrolls or the list refreshes.
        dataBinding.tvTitle.setText("" + new Random().nextInt(88888));
    }
}
