/*
 * Base grid screen that joins MVP wiring to pull-to-refresh paging. During creation, initPresenter
 * first starts the lazily built MvpDelegateImpl. Then initView finds the optional refresh, grid
 * and loading views, installs the subclass adapter and listeners, and only afterwards assigns the
 * presenter from createPresenter. Until that assignment, the presenter getter and requirePresenter
 * throw NullPointerException.
 */
package play.lq_empty.base.ui.activity

import base.BaseView
import base.BasePresenter
import android.os.Bundle
import android.widget.BaseAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import mvp.MvpDelegate
import mvp.MvpDelegateImpl
import mvp.MvpDelegateOwner
import ezy.ui.layout.LoadingLayout
import java.util.ArrayList
import play.lq_empty.base.ui.BaseActivity
import play.lq_empty.base.widget.LineGridView
import play.lq_empty.base.widget.LoadingRefreshHeader
import com.jz.qingsongjz.R

abstract class BaseGridMvpActivity<V : BaseView, P : BasePresenter<V>, D> : BaseActivity(),
    BaseView, MvpDelegateOwner<V, P> {

    private var mvpPresenter: P? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var loadingLayout: LoadingLayout? = null
    private var gridView: LineGridView? = null
    private var adapter: BaseAdapter? = null
    private var page = 1
    private var presenterHelper: MvpDelegate<V, P>? = null

    /**
     * Built on first use, so onCreate and onDestroy reach the same helper.
     */
    fun getPresenterHelper(): MvpDelegate<V, P> {
        if (presenterHelper == null) {
            presenterHelper = MvpDelegateImpl(this)
        }
        return presenterHelper!!
    }

    abstract fun createAdapter(): BaseAdapter?

    open fun getPage(): Int {
        return page
    }

    open fun setPage(page: Int) {
        this.page = page
    }

    /**
     * Does nothing when the layout lacks R.id.refresh. Example: after two load-mores the page is
     * 3, and a refresh sets it back to 1 before refreshData.
     */
    fun initRefreshListener() {
        refreshLayout?.let {
            it.setOnRefreshListener {
                setPage(1)
                refreshData()
            }
            it.setOnLoadMoreListener {
                setPage(getPage() + 1)
                loadMoreData()
            }
        }
    }

    /**
     * Each view is optional: missing refresh or loading views stay unconfigured, and a missing
     * grid leaves the adapter unattached.
     */
    fun initViews() {
        refreshLayout = findViewById(R.id.refresh)
        if (null != refreshLayout) {
            refreshLayout!!.setRefreshHeader(LoadingRefreshHeader(this))
            refreshLayout!!.setRefreshFooter(ClassicsFooter(this))
        }
        gridView = findViewById(R.id.grid)

        loadingLayout = findViewById(R.id.frame_loading)
        if (null != loadingLayout) {
            loadingLayout!!.setLoading(R.layout.item_loading)
            loadingLayout!!.setEmpty(R.layout.common_empty_content)
        }
        initAdapter()
        initRefreshListener()
    }

    fun initAdapter() {
        adapter = createAdapter()
        gridView?.adapter = getAdapter()
    }

    abstract fun loadMoreData()
    abstract fun refreshData()


    override fun onDestroy() {
        // The helper is released before super.onDestroy drops the session, tracker and EventBus
        // registrations.
        getPresenterHelper().onDestroy()
        super.onDestroy()

    }

    override fun initView() {
        initViews()
        presenter = createPresenter()
    }

    override fun initPresenter(savedInstanceState: Bundle?) {
        getPresenterHelper().onCreate(savedInstanceState)
    }

    override var presenter: P
        get() = mvpPresenter!!
        set(presenter) {
            mvpPresenter = presenter
        }

    override fun requirePresenter(): P = mvpPresenter!!

    /**
     * Unchecked cast that relies on the subclass implementing V.
     */
    override val mvpView: V
        get() = this as V

    fun getMvpActivity(): V {
        return this as V
    }

    fun getAdapter(): BaseAdapter? {
        return adapter
    }

}
