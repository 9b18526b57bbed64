/*
 * Shows one web page in a WebView and lets the page's file inputs pick an image through the system
 * chooser. initViews calls initWebView, which reads the intent extras into loadUrl, webTitle and
 * webType, configures the settings and both clients, and then calls loadPage. When the page asks
 * for a file, the page's callback is kept in fileCallback and a chooser is started.
 * onActivityResult then answers that callback once, with one Uri or with null, and clears it. The
 * back key steps through the WebView's history before the activity's own back handling runs.
 */
package com.mellano.relaxed_job.ui.activity

import base.BaseView
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.mellano.relaxed_job.base.BaseJobQSMvpVBActivity
import com.mellano.relaxed_job.databinding.ActivityWebPreferredBinding

import utils.FileUtils

import job.PlaceholderPresenter

class WebJobXianActivity : BaseJobQSMvpVBActivity<ActivityWebPreferredBinding, BaseView, PlaceholderPresenter>() {

    /**
     * The page's pending file request, kept from onShowFileChooser until onActivityResult; it is
     * null while no request is open.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     *  1 用户隐私协议
     *  2 用户协议
     *  其他为默认webView
     */
    private var webType = 0

    /**
     * Lets onActivityResult tell the image picker's result apart from any other result this
     * activity receives.
     */
    private val imageChooserRequestCode = 1000

    private var loadUrl = ""

    private var webTitle = ""

    override fun createPresenter() = PlaceholderPresenter()

    override fun handleIntent(intent: Intent) {
        // handled in initWebView
    }

    /**
     * 取消文件回调
     */
    private fun cancelFileCallback() {
        // Answering null tells the WebView the request was cancelled. Clearing the field makes
        // sure each callback is answered at most once.
        if (fileCallback != null) {
            fileCallback?.onReceiveValue(null)
            fileCallback = null
        }
    }

    /**
     * 开启图片选择器
     */
    private fun startImagePicker() {
        val pickIntent =
            Intent(Intent.ACTION_GET_CONTENT)
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
        pickIntent.type = "image/*"
        startActivityForResult(
            Intent.createChooser(pickIntent, "Image Chooser"),
            imageChooserRequestCode
        )
    }

    /**
     * 初始化webView
     */
    private fun initWebView() {

        /** 获取跳转过来需要加载的URL  */
        intent?.let { intent ->
            if (intent.hasExtra("LoadUrl")) {
                // A missing extra, or a null string, leaves the empty default in place.
                loadUrl = intent.getStringExtra("LoadUrl") ?: ""
            }
            if (intent.hasExtra("WebTitle")) {
                webTitle = intent.getStringExtra("WebTitle") ?: ""
            }
            if (intent.hasExtra("WebType")) {
                // Falls back to 0, which loadPage treats as a general page.
                webType = intent.getIntExtra("WebType", 0)
            }
        }

        /**初始化WebView*/
        binding?.let { bind ->
            initWebSettings(bind.webUrl.settings)

            // Every link the page follows loads in this same WebView; returning true marks the
            // navigation as handled here.
            bind.webUrl.setWebViewClient(
                object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        view?.loadUrl(url!!)
                        return true
                    }
                })
            bind.webUrl.webChromeClient = object : WebChromeClient() {
                // Any older request is answered with null first, so the WebView is never left
                // waiting on it. Returning true promises the new callback will be answered later.
                override fun onShowFileChooser(
                    webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Double check that we don't have any existing callbacks
                    cancelFileCallback()
                    fileCallback = filePathCallback
                    startImagePicker()
                    return true
                }
            }
        }

        // Must come after the extras are read, since loadPage uses loadUrl, webTitle and webType.
        loadPage()
    }

    /**
     * 加载页面
     */
    private fun loadPage() {
        // Types 1 and 2 use fixed titles and ignore WebTitle. Every branch loads the same loadUrl.
        when (webType) {
            2 -> {
                setTitle("用户协议")
                binding?.webUrl?.loadUrl(loadUrl)
            }

            1 -> {
                setTitle("用户隐私协议")
                binding?.webUrl?.loadUrl(loadUrl)
            }

            else -> {
                setTitle(webTitle)
                binding?.webUrl?.loadUrl(loadUrl)
            }
        }
    }

    /**
     * 设置WebView
     */
    private fun initWebSettings(webSettings: WebSettings) {
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = false
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.loadsImagesAutomatically = true

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.textZoom = 100

        // 设置客户端自动加载网络图片
        webSettings.domStorageEnabled = true
        webSettings.blockNetworkImage = false
        // 设置不可访问本地文件
        webSettings.allowFileAccess = false

        webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
        //支持js弹窗
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        // Pages are always fetched from the network and never served from the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes get only the super call.
        if (imageChooserRequestCode == requestCode) {
            if (RESULT_OK != resultCode) {
                cancelFileCallback()
                return
            }
            // A pick without a file answers the page with null too.
            if (null == fileCallback || null == data) {
                cancelFileCallback()
                return
            }
            // A result with no Uri is also answered with null. Otherwise the Uri goes through
            // FileUtils to a file and back to a Uri, so the page receives exactly one entry.
            val uri = data.data ?: return cancelFileCallback()
            val results = arrayOf(FileUtils.file2Uri(this, FileUtils.uri2File(this, uri)))
            fileCallback?.onReceiveValue(results)
            //Once we've got the files to upload, null these out so we can use them again later
            fileCallback = null
        }
    }

    /**
     * 拦截点击返回键并接管后退事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes to the previous page while there is history; only with no history left does
        // the default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding?.webUrl != null && binding?.webUrl!!.canGoBack()) {
            binding?.webUrl?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun preInit() {
        //沉浸式状态栏
        setStatusBarTransparent()
    }

    override fun initViews() {
        super.initViews()
        // Title views are bound before initWebView, whose loadPage sets the title.
        bindTitleViews()
        initWebView()
    }
}
