package refresh;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Refresh and load-more of a SmartRefreshLayout, as CallbackAdapter serves it.
 */
public interface RefreshLoadListener extends OnRefreshLoadMoreListener {
}
