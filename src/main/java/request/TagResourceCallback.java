/*
 * Finishes the indicator on LoverIconListActivity's layout, then replaces or extends its
 * IconAdapter with the page; a failure shows the message and rolls the page counter back.
 */
package request;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.activity.LoverIconListActivity;
import flc.ast.adapter.IconAdapter;
import result.ResultCallback;
import stark.common.bean.StkResBean;

/**
 * One page of LoverIconListActivity's icons: a refresh replaces the grid, a load-more appends,
 * a failed load-more steps the page back. The indicator closes when the page answers.
 */
public final class TagResourceCallback implements ResultCallback<List<StkResBean>> {
    public final LoverIconListActivity activity;
    public final boolean isRefresh;
    public final int kind;

    public TagResourceCallback(LoverIconListActivity activity, boolean isRefresh, int kind) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, List<StkResBean> data) {
        // Unlike ResourceListCallback, this flag is true for a refresh, not for a load-more.
        SmartRefreshLayout refreshLayout = activity.mDataBinding.refreshLayout;
        if (isRefresh) {
            refreshLayout.finishRefresh(isSuccess);
        } else {
            refreshLayout.finishLoadMore(isSuccess);
        }
        // Null data counts as a failure, even when isSuccess is true.
        if (!isSuccess || data == null) {
            int page = LoverIconListActivity.getPage(activity);
            // Only a failed load-more rolls back, and never below page 1: a failure at page 4 sets
            // page 3, while a failed refresh leaves the counter alone.
            if (!isRefresh && page > 1) {
                LoverIconListActivity.setPage(activity, page - 1);
            }
            ToastUtils.showShort(msg);
            return;
        }
        IconAdapter adapter = LoverIconListActivity.getAdapter(activity);
        if (isRefresh) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }
    }
}
