/*
 * Adapts any view into a SmartRefreshLayout header or footer: the first constructor stores the
 * view and, if the view already implements RefreshComponent, keeps it as the delegate that
 * receives every layout callback. Without a delegate the class supplies its own behaviour: getView
 * returns the wrapped view, getSpinnerStyle derives a style from the view's layout params, and
 * onInitialized asks the kernel to paint the background colour found in those params. Subclasses
 * choose their role by implementing RefreshHeader or RefreshFooter. The constructor and
 * onStateChanged check that role with instanceof to mirror the wrapped view and translate states
 * when the roles differ. spinnerStyle is a cache shared between getSpinnerStyle and subclasses.
 */
package app.refresh.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Wraps a view and forwards each RefreshComponent call to it when that view itself implements it. Every
 * forwarder checks delegate != this so a wrapper holding itself does not recurse.
 */
public abstract class InternalAbstract extends RelativeLayout implements RefreshComponent {

    /**
     * The wrapped view, returned by getView. It is null only after the attribute constructor, in
     * which case getView returns this.
     */
    public View contentView;
    /**
     * Set only by the view constructor. It is null when the view is not a RefreshComponent, which
     * turns every forwarding method into a no-op or a false or 0 result.
     */
    public RefreshComponent delegate;
    /**
     * Checked first by getSpinnerStyle, ahead of the delegate, so any non-null value here wins
     * over what the delegate reports.
     */
    public SpinnerStyle spinnerStyle;

    public InternalAbstract(@NonNull View view) {
        super(view.getContext(), null, 0);
        // Without a RefreshComponent view, delegate stays null and most forwarding methods do nothing.
        RefreshComponent delegate = view instanceof RefreshComponent ? (RefreshComponent) view : null;
        this.contentView = view;
        this.delegate = delegate;

        // A footer wrapping a header (or a header wrapping a footer) in MatchLayout style shows the wrapped view flipped vertically
        if (this instanceof RefreshFooter && this.delegate instanceof RefreshHeader
                && this.delegate.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
            this.delegate.getView().setScaleY(-1);
        } else if (this instanceof RefreshHeader && this.delegate instanceof RefreshFooter
                && this.delegate.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
            this.delegate.getView().setScaleY(-1);
        }
    }

    /**
     * Inflation path: contentView and delegate stay null, so getView returns this and
     * getSpinnerStyle falls through to Translate.
     */
    public InternalAbstract(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight) {
        if (delegate != null && delegate != this) {
            delegate.onReleased(layout, height, extendHeight);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.onInitialized(kernel, height, maxDragHeight);
        } else if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                SmartRefreshLayout.LayoutParams wlp = ((SmartRefreshLayout.LayoutParams) lp);
                kernel.requestDrawBackgroundFor(this, wlp.backgroundColor);
            }
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // False whenever there is no usable delegate.
        return delegate != null && delegate != this && delegate.isSupportHorizontalDrag();
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Resolution order: cached value, then the delegate, then the layout params' spinnerStyle,
        // then a height rule, then Translate.
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        if (delegate != null && delegate != this) {
            // Delegate results are not cached, so every call asks the delegate again.
            return delegate.getSpinnerStyle();
        }
        if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                // May store null; the checks below then continue the resolution.
                spinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).spinnerStyle;
                if (spinnerStyle != null) {
                    return spinnerStyle;
                }
            }
            if (lp != null) {
                int h = lp.height;
                // A height of 0 or MATCH_PARENT takes the first style that scales.
                if (h == 0 || h == LayoutParams.MATCH_PARENT) {
                    for (SpinnerStyle style : SpinnerStyle.values) {
                        if (style.scale) {
                            spinnerStyle = style;
                            return style;
                        }
                    }
                }
            }
        }
        // Caching Translate means later changes to the view's layout params are not seen by later
        // calls.
        return spinnerStyle = SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return contentView == null ? this : contentView;
    }

    @Override
    public void onHorizontalDrag(final float percent, final int offset, final int height) {
        if (delegate != null && delegate != this) {
            delegate.onHorizontalDrag(percent, offset, height);
        }
    }

    @Override
    public void onMoving(boolean isDragging, final float percent, final int offset, final int height, final int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (delegate != null && delegate != this) {
            // Remapping relies on the order of RefreshState constants: a matching state moves to its
            // neighbour. For example, ordinal 5 becomes 4 here and 6 in the branch below.
            // Reordering the enum breaks this.
            if (this instanceof RefreshFooter && delegate instanceof RefreshHeader) {
                // Only non-two-level footer states are shifted; header and two-level states reach
                // the delegate unchanged.
                if (oldState.isFooter && oldState.isFooter && !oldState.isTwoLevel) {
                    oldState = RefreshState.values()[oldState.ordinal() - 1];
                }
                if (newState.isFooter && newState.isFooter && !newState.isTwoLevel) {
                    newState = RefreshState.values()[newState.ordinal() - 1];
                }
            } else if (this instanceof RefreshHeader && delegate instanceof RefreshFooter) {
                if (oldState.isHeader && oldState.isHeader && !oldState.isTwoLevel) {
                    oldState = RefreshState.values()[oldState.ordinal() + 1];
                }
                if (newState.isHeader && newState.isHeader && !newState.isTwoLevel) {
                    newState = RefreshState.values()[newState.ordinal() + 1];
                }
            }
            // The delegate receives the translated pair, so a wrapped header sees header states
            // even while it acts as a footer.
            delegate.onStateChanged(refreshLayout, oldState, newState);
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (delegate != null && delegate != this) {
            delegate.setPrimaryColors(colors);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Returns 0 when there is no delegate.
        return delegate != null && delegate != this ? delegate.onFinish(layout, success) : 0;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // False without a delegate, so no automatic opening happens.
        return delegate != null && delegate != this && delegate.autoOpen(duration, dragRate, animationOnly);
    }

    public boolean setNoMoreData(boolean enabled) {
        // False unless the delegate is a footer.
        return this.delegate instanceof RefreshFooter && ((RefreshFooter) this.delegate).setNoMoreData(enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        // Wrappers around the same view are equal.
        return super.equals(obj) || (obj instanceof RefreshComponent && getView() == ((RefreshComponent) obj).getView());
    }

}
