/*
 * Base activity for the app's screens. onCreate keeps the context, binds the layout id returned by
 * the abstract onCreate(), then calls initView and initData in that order, so both can use
 * mDataBinding. Clicks and list item clicks are passed to hooks that do nothing unless overridden.
 * One non-cancelable dialog is made on first use and reused for later messages. Delayed dismissals
 * are posted to a main-looper handler, and onDestroy clears them.
 */
package flc.ast;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: binds the layout that onCreate() names, then runs initView and
 * initData. Clicks and list item clicks reach onClickCallback and onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {

    public DB mDataBinding;
    public Context mContext;
    private AlertDialog mDialog;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The no-argument overload supplies the layout id. The binding is set here, before
        // initView and initData run.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /** Returns the layout of the screen. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /** The statistics/ad slot of the screen. */
    public void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    /** Shows a modal message, or updates the one already showing. */
    public void showDialog(String msg) {
        // Once the activity is finishing, no dialog is created or shown.
        if (isFinishing()) return;
        if (mDialog == null) {
            // It is not cancelable, so only dismissDialog closes it. Later calls change only its
            // message.
            mDialog = new AlertDialog.Builder(this).setCancelable(false).create();
        }
        mDialog.setMessage(msg);
        if (!mDialog.isShowing()) mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    public void dismissDialog(long delayMillis) {
        // If the dismissal is still pending at onDestroy, it is removed and never runs.
        mHandler.postDelayed(this::dismissDialog, delayMillis);
    }

    @Override
    protected void onDestroy() {
        // Pending delayed dismissals are dropped first, then any showing dialog is dismissed
        // directly.
        mHandler.removeCallbacksAndMessages(null);
        dismissDialog();
        super.onDestroy();
    }
}
