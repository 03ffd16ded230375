package header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import app.refresh.internal.InternalAbstract;

/**
 * Pull-to-refresh header: a ClassicsHeader wrapped through InternalAbstract.
 */
public class RefreshHeaderView extends InternalAbstract implements RefreshHeader {

    /**
     * Builds the pull-to-refresh header by passing a new ClassicsHeader, made from the caller's
     * context, to the InternalAbstract base class.
     */
    public RefreshHeaderView(Context context) {
        super(new ClassicsHeader(context));
    }
}
