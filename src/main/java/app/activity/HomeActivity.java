package app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ToolFragment;
import flc.ast.fragment.VipFragment;

/**
 * The launcher: three pages (home, tools, VIP) in one container, switched by the tab row. Home
 * shows first; a page is created the first time its tab is chosen and kept afterwards.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private static final int PAGE_HOME = 0;
    private static final int PAGE_TOOL = 1;
    private static final int PAGE_VIP = 2;

    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvTabHome, mDataBinding.tvTabTool, mDataBinding.tvTabVip};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showPage(PAGE_HOME);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            if (v == mTabs[i]) {
                showPage(i);
                return;
            }
        }
        super.onClick(v);
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            // A page restored by the fragment manager (after a recreate) is found again by its tag.
            Fragment page = getSupportFragmentManager().findFragmentByTag("page" + i);
            if (i == index) {
                if (page == null) {
                    transaction.add(mDataBinding.fragmentContainer.getId(), newPage(i), "page" + i);
                } else {
                    transaction.show(page);
                }
            } else if (page != null) {
                transaction.hide(page);
            }
            mTabs[i].setSelected(i == index);
        }
        transaction.commitNow();
    }

    private static Fragment newPage(int index) {
        if (index == PAGE_TOOL) return new ToolFragment();
        if (index == PAGE_VIP) return new VipFragment();
        return new HomeFragment();
    }
}
