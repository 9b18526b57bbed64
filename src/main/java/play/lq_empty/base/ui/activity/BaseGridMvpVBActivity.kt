/*
 * Base grid screen on a view binding base that joins MVP wiring to paging. The base's initViews
 * hook finds the optional refresh, grid and loading views, installs the subclass adapter and
 * listeners, then assigns the presenter from createPresenter. The presenter helper's onCreate is
 * driven from initData instead.
 */
package play.lq_empty.base.ui.activity

import base.BaseView
import base.BasePresenter
import android.os.Bundle
import android.widget.BaseAdapter
import androidx.viewbinding.ViewBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import mvp.MvpDelegate
import mvp.MvpDelegateImpl
import mvp.MvpDelegateOwner
import ezy.ui.layout.LoadingLayout
import java.util.ArrayList
import play.lq_empty.base.widget.LineGridView
import play.lq_empty.base.widget.LoadingRefreshHeader
import com.jz.qingsongjz.R

abstract class BaseGridMvpVBActivity<T : ViewBinding, V : BaseView, P : BasePresenter<V>, D> :
    BaseViewBindingActivity<T>(), BaseView, MvpDelegateOwner<V, P> {

    private var mvpPresenter: P? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var loadingLayout: LoadingLayout? = null
    private var gridView: LineGridView? = null
    private var adapter: BaseAdapter? = null
    private var page = 1
    private var presenterHelper: MvpDelegate<V, P>? = null

    /**
     * Built on first use, so initData and onDestroy reach the same helper.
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
     * Needs R.id.refresh in the layout to do anything. A refresh sets page 1 before refreshData; a
     * load-more turns page 2 into 3 before loadMoreData.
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

    override fun initViews() {
        setupViews()
        presenter = createPresenter()
    }

    /**
     * Views are looked up nullably: a missing grid leaves the adapter unattached, and missing
     * refresh or loading views are left unconfigured.
     */
    fun setupViews() {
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

    /**
     * The helper is released before the superclass's own teardown runs.
     */
    override fun onDestroy() {
        getPresenterHelper().onDestroy()
        super.onDestroy()

    }

    override fun initData(savedInstanceState: Bundle?) {
        getPresenterHelper().onCreate(savedInstanceState)


    }

    /**
     * The getter and requirePresenter throw NullPointerException if read before initViews assigns
     * the presenter.
     */
    override var presenter: P
        get() = mvpPresenter!!
        set(presenter) {
            mvpPresenter = presenter
        }

    override fun requirePresenter(): P = mvpPresenter!!


    fun getMvpActivity(): V {
        return this as V
    }

    fun getAdapter(): BaseAdapter? {
        return adapter
    }

    override val mvpView: V
        get() = this as V
}
