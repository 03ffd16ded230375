package app.refresh.internal;

import W1.j_2;

import X1.b;
import X1.d;

import Y1.c;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Wraps a view and forwards each X1.a_2 call to it when that view itself implements X1.a_2. Every
 * forwarder checks delegate != this so a wrapper holding itself does not recurse.
 */
public abstract class InternalAbstract extends RelativeLayout implements X1.a_2 {

    public View contentView;
    public X1.a_2 delegate;
    public c spinnerStyle;

    public InternalAbstract(@NonNull View view) {
        super(view.getContext(), null, 0);
        // Without an X1.a_2 view, delegate stays null and most forwarding methods do nothing.
        X1.a_2 delegate = view instanceof X1.a_2 ? (X1.a_2) view : null;
        this.contentView = view;
        this.delegate = delegate;

        // A footer wrapping a header (or a header wrapping a footer) in style g shows the wrapped view flipped vertically
        if (this instanceof b && this.delegate instanceof X1.c
                && ((InternalAbstract) this.delegate).getSpinnerStyle() == c.g) {
            ((InternalAbstract) this.delegate).getView().setScaleY(-1);
        } else if (this instanceof X1.c && this.delegate instanceof b
                && ((InternalAbstract) this.delegate).getSpinnerStyle() == c.g) {
            ((InternalAbstract) this.delegate).getView().setScaleY(-1);
        }
    }

    /**
     * This constructor leaves contentView and delegate null, so getView returns this and nothing
     * is forwarded.
     */
    public InternalAbstract(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void c(d kernel, int height, int extendHeight) {
        if (delegate != null && delegate != this) {
            delegate.c(kernel, height, extendHeight);
        }
    }

    @Override
    public void f(v2.d kernel, int width, int height) {
        if (delegate != null && delegate != this) {
            delegate.f(kernel, width, height);
        } else if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            if (lp instanceof j_2) {
                j_2 wlp = ((j_2) lp);
                kernel.I(this, wlp.a);
            }
        }
    }

    public final boolean hasDelegateChain() {
        return delegate != null && delegate != this && ((InternalAbstract) delegate).hasDelegateChain();
    }

    @NonNull
    public c getSpinnerStyle() {
        // Resolution order: cached value, then the delegate, then j_2 params field b, then a
        // height rule, then c.d.
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        if (delegate != null && delegate != this) {
            // The delegate's style is not stored here, so it is asked again on every call.
            return ((InternalAbstract) delegate).getSpinnerStyle();
        }
        if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            if (lp instanceof j_2) {
                spinnerStyle = ((j_2) lp).b;
                if (spinnerStyle != null) {
                    return spinnerStyle;
                }
            }
            if (lp != null) {
                int h = lp.height;
                // A height of 0 or MATCH_PARENT takes the first entry of c.h whose c flag is set.
                if (h == 0 || h == LayoutParams.MATCH_PARENT) {
                    for (c style : c.h) {
                        if (style.c) {
                            spinnerStyle = style;
                            return style;
                        }
                    }
                }
            }
        }
        // The fallback is cached too, so later layout param changes no longer affect the result.
        return spinnerStyle = c.d;
    }

    @NonNull
    public View getView() {
        return contentView == null ? this : contentView;
    }

    public final void onPullingProgress(final float percent, final int offset, final int height) {
        if (delegate != null && delegate != this) {
            ((InternalAbstract) delegate).onPullingProgress(percent, offset, height);
        }
    }

    public final void onDragMoving(boolean isDragging, final float percent, final int offset, final int height, final int maxDragHeight) {
        if (delegate != null && delegate != this) {
            ((InternalAbstract) delegate).onDragMoving(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public void e(@NonNull SmartRefreshLayout refreshLayout, @NonNull Y1.b oldState, @NonNull Y1.b newState) {
        if (delegate != null && delegate != this) {
            // Remapping relies on the order of Y1.b constants: a matching state moves to its
            // neighbour. For example, ordinal 5 becomes 4 here and 6 in the branch below.
            // Reordering the enum breaks this.
            if (this instanceof b && delegate instanceof X1.c) {
                if (oldState.b && oldState.b && !oldState.c) {
                    oldState = Y1.b.values()[oldState.ordinal() - 1];
                }
                if (newState.b && newState.b && !newState.c) {
                    newState = Y1.b.values()[newState.ordinal() - 1];
                }
            } else if (this instanceof X1.c && delegate instanceof b) {
                if (oldState.a && oldState.a && !oldState.c) {
                    oldState = Y1.b.values()[oldState.ordinal() + 1];
                }
                if (newState.a && newState.a && !newState.c) {
                    newState = Y1.b.values()[newState.ordinal() + 1];
                }
            }
            delegate.e(refreshLayout, oldState, newState);
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (delegate != null && delegate != this) {
            delegate.setPrimaryColors(colors);
        }
    }

    @Override
    public int d(@NonNull d kernel, boolean success) {
        // With no delegate this reports 0.
        return delegate != null && delegate != this ? delegate.d(kernel, success) : 0;
    }

    @Override
    public void a(@NonNull SmartRefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.a(refreshLayout, height, maxDragHeight);
        }
    }

    public boolean b(boolean enabled) {
        // False unless the delegate is a b.
        return this.delegate instanceof b && ((b) this.delegate).b(enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        // Wrappers around the same view are equal. Any X1.a_2 passed in must be an
        // InternalAbstract, or the cast throws.
        return super.equals(obj) || (obj instanceof X1.a_2 && getView() == ((InternalAbstract) obj).getView());
    }

}
