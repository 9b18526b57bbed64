// Stand-in for SmartRefreshLayout 1.x's RefreshInternal (com.scwang.smartrefresh.layout.api),
// which no registry here serves: what the layout tells a header or footer view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    /** A refresh (header) or load-more (footer) has started. */
    default void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /** It has finished; the return value is how long (ms) the finished state wants to stay. */
    default int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
