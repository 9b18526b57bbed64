package com.telsano.xian_job.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jz.qingsongjz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import base.BasePresenter;
import ezy.ui.layout.LoadingLayout;

/**
 * A paged list under a title bar. The layout holds refresh (SmartRefreshLayout), frame_loading
 * (LoadingLayout), lv (RecyclerView) and footer (ClassicsFooter). Pull starts over at page 1 and
 * load more goes on to the next page before the subclass's onRefresh / onLoadMore runs.
 */
public abstract class BaseBackRefreshActivity<V, P extends BasePresenter<?>> extends BaseBackActivity<V, P> {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;
    private ClassicsFooter footer;
    private TextView emptyTextView;
    private String emptyText = "";
    private int page = 1;
    private int pageSize = 20;
    private int totalCount;

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.lv);
        refreshLayout = findViewById(R.id.refresh);
        loadingLayout = findViewById(R.id.frame_loading);
        footer = findViewById(R.id.footer);
        loadingLayout.setLoading(R.layout.include_empty_loading);
        loadingLayout.setEmpty(R.layout.include_empty_layout);
        loadingLayout.setOnEmptyInflateListener(view -> {
            emptyTextView = view.findViewById(R.id.textTip);
            emptyTextView.setText(emptyText);
        });
    }

    /** Rows added to the list show it in place of the loading or empty view. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (recyclerView.getAdapter() == null) return;
        recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                loadingLayout.showContent();
            }
        });
    }

    public void initRefreshLayout() {
        refreshLayout.setEnableRefresh(isRefreshEnabled());
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            onRefresh();
            layout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            onLoadMore();
            layout.finishLoadMore();
        });
    }

    public void loadData() {
    }

    public void onRefresh() {
        loadData();
    }

    public void onLoadMore() {
        loadData();
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshLayout.setEnableRefresh(enabled);
    }

    /** The text of the empty view. */
    public void setEmptyText(String text) {
        emptyText = text;
        if (emptyTextView != null) emptyTextView.setText(text);
    }

    /** Shows the empty view with text in place of the list. */
    public void showErrorView(String text) {
        setEmptyText(text);
        loadingLayout.showEmpty();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public LoadingLayout getLoadingLayout() {
        return loadingLayout;
    }

    public ClassicsFooter getFooter() {
        return footer;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    /** The whole count the server reports; more pages remain while the list holds fewer rows. */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
