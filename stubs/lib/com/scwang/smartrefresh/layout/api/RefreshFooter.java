// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (com.scwang.smartrefresh.layout.api), which
// no registry here serves: the view shown below the content while loading more, or when there is
// no more data.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Returns whether the footer shows the no-more-data state. */
    default boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
