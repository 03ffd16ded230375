/*
 * Receives a resource-list result for one of two sections of the VIP fragment, selected by
 * tabIndex. On success with items, it fills that section's adapter with a random selection and
 * shows the list and its "more" view. On an empty result or failure it hides both, and on failure
 * it also toasts the message.
 */
package app.tools.callback;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.FragmentVipBinding;
import flc.ast.fragment.VipFragment;

import java.util.List;

import result.ResultCallback;
import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;

public final class VipResultCallback implements ResultCallback {

    /**
     * The fragment whose binding and adapters are updated; its view binding must exist when the
     * result arrives.
     */
    public final VipFragment vipFragment;

    /** 0 fills the first list, any other value the second one */
    public final int tabIndex;

    public VipResultCallback(VipFragment vipFragment, int tabIndex) {
        this.tabIndex = tabIndex;
        this.vipFragment = vipFragment;
    }

    @Override
    public final void onResult(boolean suc, String msg, Object data) {
        switch (tabIndex) {
            case 0:
                // data is cast to a raw List, so a non-list payload throws ClassCastException
                // here, before suc is checked.
                List cartoonList = (List) data;
                if (suc) {
                    // When the list is empty, the section is hidden instead of keeping its
                    // previous items.
                    if (!CollectionUtils.isEmpty(cartoonList)) {
                        // RandomUtil.randomGetItems is asked for 6 items, and the adapter's list
                        // is replaced with its result rather than appended to.
                        cartoonList = RandomUtil.randomGetItems(cartoonList, 6, new StkResBean[0]);
                        VipFragment.getTwoCartoonAdapter(vipFragment).setList(cartoonList);
                        ((FragmentVipBinding) vipFragment.mDataBinding).rvTwoCartoon.setVisibility(View.VISIBLE);
                        ((FragmentVipBinding) vipFragment.mDataBinding).twoCartoonMore.setVisibility(View.VISIBLE);
                    } else {
                        ((FragmentVipBinding) vipFragment.mDataBinding).rvTwoCartoon.setVisibility(View.GONE);
                        ((FragmentVipBinding) vipFragment.mDataBinding).twoCartoonMore.setVisibility(View.GONE);
                    }
                } else {
                    ((FragmentVipBinding) vipFragment.mDataBinding).rvTwoCartoon.setVisibility(View.GONE);
                    ((FragmentVipBinding) vipFragment.mDataBinding).twoCartoonMore.setVisibility(View.GONE);
                    // On failure, the previous items stay in the adapter but the section is
                    // hidden.
                    ToastUtils.showShort(msg);
                }
                break;
            // Any tabIndex other than 0, including negative values, updates the dynamic section.
            default:
                List dynamicList = (List) data;
                if (suc) {
                    if (!CollectionUtils.isEmpty(dynamicList)) {
                        dynamicList = RandomUtil.randomGetItems(dynamicList, 6, new StkResBean[0]);
                        // Same flow as case 0, applied to the dynamic adapter and its views.
                        VipFragment.getDynamicAdapter(vipFragment).setList(dynamicList);
                        ((FragmentVipBinding) vipFragment.mDataBinding).rvDynamic.setVisibility(View.VISIBLE);
                        ((FragmentVipBinding) vipFragment.mDataBinding).dynamicMore.setVisibility(View.VISIBLE);
                    } else {
                        ((FragmentVipBinding) vipFragment.mDataBinding).rvDynamic.setVisibility(View.GONE);
                        ((FragmentVipBinding) vipFragment.mDataBinding).dynamicMore.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showShort(msg);
                    ((FragmentVipBinding) vipFragment.mDataBinding).rvDynamic.setVisibility(View.GONE);
                    ((FragmentVipBinding) vipFragment.mDataBinding).dynamicMore.setVisibility(View.GONE);
                }
                break;
        }
    }

}
