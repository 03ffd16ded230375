/*
 * Holds the tool screen's views as final fields. The class is abstract, so instances come only
 * through a subclass constructor that passes in views already found in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of fragment_tool.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class FragmentToolBinding extends ViewDataBinding {
    public final LinearLayout topContainer;
    public final RelativeLayout rlRecordHeader;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView rvTool;
    public final StkRecycleView rvRecord;
    public final TextView noDataView;

    /**
     * Views are matched to fields by position. rvTool and rvRecord share a type, so swapping them
     * still compiles but binds each list to the other's view.
     */
    public FragmentToolBinding(DataBindingComponent bindingComponent, View root, LinearLayout topContainer,
            RelativeLayout rlRecordHeader, StkRelativeLayout event1Container, StkRecycleView rvTool,
            StkRecycleView rvRecord, TextView noDataView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so it registers no
        // field listeners.
        super(bindingComponent, root, 0);
        this.topContainer = topContainer;
        this.rlRecordHeader = rlRecordHeader;
        this.event1Container = event1Container;
        this.rvTool = rvTool;
        this.rvRecord = rvRecord;
        this.noDataView = noDataView;
    }
}
