/*
 * Shows each resource as a Glide thumbnail with a random numeric title and marks it selected when
 * CollectHelper reports it collected. A check icon appears on every row while editMode is on.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvNewStyleBinding;
import flc.ast.manager.CollectHelper;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class NewAdapter extends BaseDBRVAdapter<StkResBean, ItemRvNewStyleBinding> {

    /**
     * This is read only during binding, so a toggle takes effect after the list is refreshed.
     */
    public boolean editMode;

    public NewAdapter() {
        super(R.layout.item_rv_new_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvNewStyleBinding dataBinding = (ItemRvNewStyleBinding) holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivNewUrl);
        dataBinding.ivCheck.setVisibility(editMode ? View.VISIBLE : View.GONE);
        boolean collect = CollectHelper.getInstance().isCollect(item);
        dataBinding.ivNew.setSelected(collect);
        dataBinding.tvTitle.setText("" + new Random().nextInt(88888));
    }
}
