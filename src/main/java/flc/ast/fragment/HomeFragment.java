/*
 * Runs the home tab: it inflates the home layout, hands the container to the event-statistics
 * helper and makes itself the click listener of six entries. Each tap goes through
 * onClickCallback, which chooses the next screen by view id. For some targets it first writes a
 * static kind field on the target activity class, so that value must be set before startActivity
 * for the opened screen to see it.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.TempRecordActivity;
import flc.ast.databinding.FragmentHomeBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * The home page: the four resource categories, video selection for the video cut and the
 * template records.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    public int onCreate() {
        // The layout id returned here is the one inflated into mDataBinding.
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Must run after the binding exists, since it reads the container from mDataBinding.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        // Each listener is the fragment itself, so taps arrive in onClickCallback below.
        mDataBinding.tvHomeKind1.setOnClickListener(this);
        mDataBinding.tvHomeKind2.setOnClickListener(this);
        mDataBinding.tvHomeKind3.setOnClickListener(this);
        mDataBinding.tvHomeKind4.setOnClickListener(this);
        mDataBinding.tvHomeVideo.setOnClickListener(this);
        mDataBinding.tvHomeTempRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Ids not listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.tvHomeKind1:
                // The four category entries differ only in this value, 0 to 3, which
                // HomeMoreActivity reads as its static kind.
                HomeMoreActivity.kind = 0;
                startActivity(HomeMoreActivity.class);
                break;
            case R.id.tvHomeKind2:
                HomeMoreActivity.kind = 1;
                startActivity(HomeMoreActivity.class);
                break;
            case R.id.tvHomeKind3:
                HomeMoreActivity.kind = 2;
                startActivity(HomeMoreActivity.class);
                break;
            case R.id.tvHomeKind4:
                HomeMoreActivity.kind = 3;
                startActivity(HomeMoreActivity.class);
                break;
            case R.id.tvHomeVideo:
                // The picker's kind selects its video mode before it starts.
                SelPictureActivity.kind = SelPictureActivity.KIND_VIDEO;
                startActivity(SelPictureActivity.class);
                break;
            case R.id.tvHomeTempRecord:
                // No kind is set; this screen is opened as it is.
                startActivity(TempRecordActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        // Reports page type 1 to the base class.
        return 1;
    }
}
