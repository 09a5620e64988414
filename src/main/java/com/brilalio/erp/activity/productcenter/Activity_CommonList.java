/*
 * Screen that shows a vertical list in a RecyclerView wrapped by an XRefreshView, using a
 * WarehouseInCodeAdapter, a WebViewPresenter and the data-bound layout activity_common_list.
 * initWidget configures the status bar, the refresh listener and the list, then binds this
 * activity as the layout's click handler.
 */
package com.brilalio.erp.activity.productcenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.datacenter.WarehouseInCodeAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.databinding.ActivityCommonListBinding;
import com.brilalio.erp.mvvp.presenter.WebViewPresenter;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.refreshview.adapter.NoMoreDataFooterView;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;

public class Activity_CommonList extends BaseActivity<WebViewPresenter, ActivityCommonListBinding> {

    /**
     * Set to 1 in initWidget, so paging starts from the first page each time the widgets are
     * initialised.
     */
    private int page;
    private boolean pullUpLoading;
    private boolean dropDownRefresh;
    private WarehouseInCodeAdapter adapter;

    @Override
    protected WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_common_list;
    }

    @Override
    public void initWidget() {
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
        page = 1;
        mBinding.swipeRefreshLayout.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

                mBinding.swipeRefreshLayout.postDelayed(() -> {
                }, 500);
            }

            @Override
            public void onLoadMore(boolean isSilence) {

                mBinding.swipeRefreshLayout.postDelayed(() -> {
                }, 500);

            }
        });

        // The list must be set up before the click binding, and the adapter must exist before the
        // footer is attached inside initRecyclerView.
        initRecyclerView();
        // Lets click expressions in the layout call this activity's onClick.
        mBinding.setMyClick(this);
    }


    private void initRecyclerView() {
        // Created here because the custom load-more footer is attached to this adapter further
        // down.
        adapter = new WarehouseInCodeAdapter(mContext);
        // Tells the RecyclerView that adapter changes never alter its own size, which lets it skip
        // re-measuring itself.
        mBinding.recyclerView.setHasFixedSize(true);
        //禁止嵌套滚动
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        //去除焦点
        mBinding.recyclerView.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        //设置纵向滚动
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        // The layout manager is set before the adapter so the first items are laid out vertically.
        mBinding.recyclerView.setAdapter(adapter);
        //设置刷新样式
        mBinding.swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));
        //设置刷新完成以后，headerview固定的时间
        mBinding.swipeRefreshLayout.setPinnedTime(1000);
        mBinding.swipeRefreshLayout.setMoveForHorizontal(true);
        //设置上拉加载
        mBinding.swipeRefreshLayout.setPullLoadEnable(true);
        //设置自动加载更多
        mBinding.swipeRefreshLayout.setAutoLoadMore(true);
        //设置自定义加载更多的样式
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(mContext));
        //设置释放以后加载更多
        mBinding.swipeRefreshLayout.enableReleaseToLoadMore(false);
        //设置内容不满一页的时候，是否可以上拉加载更多
        mBinding.swipeRefreshLayout.enableRecyclerViewPullUp(true);
        //加载完成后仍可上拉
        mBinding.swipeRefreshLayout.enablePullUpWhenLoadCompleted(true);


    }

    @Override
    public void onClick(View v) {
        // The base activity's click handling runs first, and the switch below dispatches on view
        // id for this screen.
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    @Override
    public void initData() {

    }


}
