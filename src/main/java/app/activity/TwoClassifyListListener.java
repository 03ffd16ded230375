/*
 * Serves as both the refresh and load-more listener and the result callback for
 * TwoClassifyListActivity's classify list. Refresh resets the page to 1 and calls loadClassifyData
 * with true. Load-more advances the page by one and calls it with false. A successful non-empty
 * result fills the tab adapter, stores the first entry's hashid as the current one and then calls
 * loadChildList. A failure shows msg as a toast.
 */
package app.activity;

import callback.ResultCallback;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import refresh.RefreshLoadMoreListener;

import stark.common.bean.StkTagResBean;

public final class TwoClassifyListListener implements RefreshLoadMoreListener, ResultCallback
{
    public final TwoClassifyListActivity activity;

    public TwoClassifyListListener(TwoClassifyListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        TwoClassifyListActivity.setPage(activity, 1);
        TwoClassifyListActivity.loadClassifyData(activity, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout)
    {
        int currPage = TwoClassifyListActivity.getPage(activity);
        // The page is raised before loading, so page 3 becomes 4 and loadClassifyData asks for
        // page 4.
        TwoClassifyListActivity.setPage(activity, currPage + 1);
        TwoClassifyListActivity.loadClassifyData(activity, false);
    }

    @Override
    public void onResult(boolean success, String msg, Object obj)
    {
        List<StkTagResBean> list = (List<StkTagResBean>) obj;
        if (success)
        {
            // When the list is empty on success, nothing changes.
            if (!CollectionUtils.isEmpty(list))
            {
                TwoClassifyListActivity.getTabAdapter(activity).setList(list);
                // The hashid must be stored before loadChildList runs on the next line.
                TwoClassifyListActivity.setCurrentHashId(activity, list.get(0).getHashid());
                TwoClassifyListActivity.loadChildList(activity);
            }
        }
        else
        {
            ToastUtils.showShort(msg);
        }
    }
}
