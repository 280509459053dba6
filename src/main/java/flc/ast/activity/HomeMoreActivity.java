/*
 * Lists the images of one resource tag in a three-column grid with pull-to-refresh and load-more,
 * and opens the tapped image in HomeDetailsActivity. The static kind, set by the caller before
 * opening, picks the tag URL and title in initData; the first page is fetched before the refresh
 * listeners are attached. page counts requested pages of 12 items: refresh resets it to 1 and
 * load-more advances it, and getData either replaces or appends the grid from the reply.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    private HomeAdapter homeAdapter;
    private String url = "";
    /**
     * Delay in milliseconds passed to finishRefresh and finishLoadMore.
     */
    private int refreshTime = 200;
    /**
     * Read only in initData, so it must be set before this screen starts; a value outside 0 to 3
     * leaves url empty, and getData then does nothing.
     */
    public static int kind;
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.vEvent);
        mDataBinding.ivHomeMoreBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvHomeMoreList.setLayoutManager(new GridLayoutManager(mContext, 3));
        homeAdapter = new HomeAdapter();
        mDataBinding.rvHomeMoreList.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(this);
        homeAdapter.selectable = true;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Hands the URL over through a static field rather than the Intent.
        HomeDetailsActivity.imgUrl = homeAdapter.getItem(position).getUrl();
        startActivity(HomeDetailsActivity.class);
    }

    private void getData() {
        if (TextUtils.isEmpty(url)) return;
        // Captured at call time so the reply is judged by the page it asked for, even if page
        // changes while the request is out.
        int requested = page;
        StkResApi.getTagResourceList(null, url, StkResApi.createParamMap(requested, 12), (success, msg, obj) -> {
            List list = (List) obj;
            // On a failed or empty reply the counter goes back to the pages shown, so the next
            // load-more asks for the page after them.
            if (success && list != null && list.size() != 0) {
                // Page 1 replaces the grid, so a refresh drops the old items; later pages append.
                if (requested == 1) {
                    homeAdapter.setList(list);
                } else {
                    homeAdapter.addData(list);
                }
            } else {
                // Example: with 30 items shown, (30 + 11) / 12 = 3 by integer division, so page
                // becomes 3 and the next load-more asks for 4; with no items shown it becomes 0
                // and load-more asks for 1.
                page = (homeAdapter.getData().size() + 11) / 12;
            }
        });
    }

    @Override
    public void initData() {
        // Each kind loads its own resource tag and title
        switch (kind) {
            case 0:
                url = "http://res.example/api/tag/getTagResourceList/4vswZqLNn2m";
                mDataBinding.tvHomeMoreTitle.setText(R.string.home_more_title1);
                break;
            case 1:
                url = "http://res.example/api/tag/getTagResourceList/Z0q34qpVypu";
                mDataBinding.tvHomeMoreTitle.setText(R.string.home_more_title2);
                break;
            case 2:
                url = "http://res.example/api/tag/getTagResourceList/We1JVYqDA78";
                mDataBinding.tvHomeMoreTitle.setText(R.string.home_more_title3);
                break;
            case 3:
                url = "http://res.example/api/tag/getTagResourceList/U3ytoClrxMs";
                mDataBinding.tvHomeMoreTitle.setText(R.string.home_more_title4);
                break;
        }
        getData();
        mDataBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.smartRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // Called right after getData is started, not from its reply, so the header closes
                // after the fixed delay whatever the request does.
                mDataBinding.smartRefresh.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; getData rolls it back if that page comes back
                // failed or empty.
                page++;
                getData();
                mDataBinding.smartRefresh.finishLoadMore(refreshTime);
            }
        });
    }
}
