/*
 * Shows a piece of HTML, passed in as the first argument, inside a WebView. The HTML is wrapped in
 * a fixed page head and foot that fit the viewport to the device width and cap image width at the
 * screen. newInstance stores the text in the fragment's arguments, onCreate reads it back, and
 * initView loads it. updateWebView can load new HTML later, once the binding exists. A
 * WebViewClient sets the view's height to zero when a page starts and back to wrap-content when it
 * finishes. A null or empty body hides the WebView instead of loading it.
 */
package com.jalrifen.exhibition.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.mitenex.common.base.BaseMvvmFragment

import com.jalrifen.exhibition.databinding.FragmentExhibitionIntroBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ExhibitionIntroFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ExhibitionIntroFragment : BaseMvvmFragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Assigned in setDefaultView; initView and updateWebView both dereference it, so neither may
     * run before the view has been created.
     */
    private lateinit var mBinding: FragmentExhibitionIntroBinding

    override fun setDefaultView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentExhibitionIntroBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun initView() {
        // Returning true only for ACTION_MOVE consumes drag events so the WebView itself never
        // scrolls, while taps and other actions still reach it.
        mBinding.viewWv.setOnTouchListener { v, event ->
            event.action == MotionEvent.ACTION_MOVE
        }
        mBinding.viewWv.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Dropping the height to 0 at page start discards the previous page's size, so the
                // WRAP_CONTENT set in onPageFinished measures only the new content.
                val params = mBinding.viewWv.layoutParams
                params.height = 0
                mBinding.viewWv.layoutParams = params
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val params = mBinding.viewWv.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding.viewWv.layoutParams = params
            }
        }
        // TextUtils.isEmpty treats null and empty alike, so a missing argument hides the view
        // instead of loading an empty page.
        if (TextUtils.isEmpty(param1)) {
            mBinding.viewWv.visibility = View.GONE
        } else {
            mBinding.viewWv.visibility = View.VISIBLE
            // With null base and history URLs, the string is loaded as inline HTML decoded as
            // UTF-8.
            mBinding.viewWv.loadDataWithBaseURL(
                null,
                getHtmlData(param1),
                "text/html",
                "utf-8",
                null
            )
        }
    }

    override fun initData() {
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ExhibitionIntroFragment.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?) =
            ExhibitionIntroFragment().apply {
                // Kept in arguments rather than fields so the values are restored with the
                // fragment; onCreate reads them back under the same keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Same show-or-load logic as initView, for HTML supplied after creation.
     */
    fun updateWebView(param: String) {
        if (TextUtils.isEmpty(param)) {
            mBinding.viewWv.visibility = View.GONE
        } else {
            mBinding.viewWv.visibility = View.VISIBLE
            mBinding.viewWv.loadDataWithBaseURL(
                null,
                getHtmlData(param),
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * Concatenates head, body and foot unchanged; a null body would become the text "null", but
     * both callers check for emptiness first.
     */
    private fun getHtmlData(bodyHTML: String?): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}img{max-width: ; width:auto; height:auto!important;}body{color:#333333;font-size:14px;word-wrap: break-word;}</style></head><body>"
        val foot = "</body></html>"
        return head + bodyHTML + foot
    }
}
