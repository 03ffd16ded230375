package footer;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import app.refresh.internal.InternalAbstract;

/**
 * Load-more footer: a ClassicsFooter wrapped through InternalAbstract.
 */
public class RefreshFooterView extends InternalAbstract implements RefreshFooter {

    /**
     * Builds the load-more footer by passing a new ClassicsFooter, made from the caller's context,
     * to the InternalAbstract base.
     */
    public RefreshFooterView(Context context) {
        super(new ClassicsFooter(context));
    }
}
