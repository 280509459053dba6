/*
 * Three page fragments sit in a fixed array whose order matches the tabs array, so tabs[i] belongs
 * to pages[i]. initView adds every page hidden into flHomeContent, and initData shows page type 1.
 * A tab click maps the tapped tab's index to that page's type and shows only the matching page.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MakeFragment;
import flc.ast.fragment.TempFragment;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The start screen: bottom tabs over the home page (page type 1), the template page (2) and the
 * make page (3).
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * The order must match the tabs array built in initView, because onClickCallback and showPage
     * pair the two by index.
     */
    private final BaseNoModelFragment<?>[] pages = {new HomeFragment(), new TempFragment(), new MakeFragment()};
    private View[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new View[]{mDataBinding.tvHomeTabHome, mDataBinding.tvHomeTabTemp, mDataBinding.tvHomeTabMake};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Pages that the system put back after a rotation or restart give way to the new ones.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            transaction.remove(restored);
        }
        for (Fragment page : pages) {
            transaction.add(R.id.flHomeContent, page).hide(page);
        }
        // commitNow applies the adds synchronously, so the show and hide calls issued by
        // initData's showPage find the fragments already attached.
        transaction.commitNow();
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showPage(1);
    }

    @Override
    public void onClickCallback(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                showPage(pages[i].getPageType());
            }
        }
    }

    private void showPage(int pageType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            // Because tabs and pages share index i, each tab's selected state follows whether its
            // own page matches pageType.
            boolean shown = pages[i].getPageType() == pageType;
            tabs[i].setSelected(shown);
            if (shown) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
        }
        transaction.commitNow();
    }
}
