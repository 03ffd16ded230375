// Stand-in for the maker's VIP-center page (com.stark.usersysui.lib.vip.BaseVipCenterFragment, not
// served): lists the VIP prices that the user API answers (CallbackAdapter's default kind, 23 here)
// and selects the first once loaded.
package com.stark.usersysui.lib.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.usersys.lib.UserModule;
import com.stark.usersysui.lib.base.BaseUserFragment;

import app.callback.CallbackAdapter;

public class BaseVipCenterFragment extends BaseUserFragment {

    private PriceAdapter priceAdapter;
    /** The chosen price; -1 while there is none. */
    public int selectedPrice = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        priceAdapter = new PriceAdapter();
        list.setAdapter(priceAdapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showDialog("Loading...");
        UserModule.userApi().getVipPrices(new CallbackAdapter(this, 23));
    }

    public static BaseQuickAdapter<Object, BaseViewHolder> getPriceAdapter(BaseVipCenterFragment fragment) {
        return fragment.priceAdapter;
    }

    public static void onPricesLoaded(BaseVipCenterFragment fragment) {
        fragment.selectedPrice = fragment.priceAdapter.getData().isEmpty() ? -1 : 0;
    }

    private static final class PriceAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
        PriceAdapter() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object price) {
            holder.setText(android.R.id.text1, String.valueOf(price));
        }
    }
}
