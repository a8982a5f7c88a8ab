/*
 * Builds a bare WebView as the whole view and fills it only from the "content" argument that
 * newInstance(String) stores. The no-argument newInstance sets no arguments, so its page stays
 * empty.
 */
package com.sollavik.mobile.ui.fragments.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * Shows a web page: a URL is loaded, any other text is shown as HTML, and with none the view
 * stays empty.
 */
class WebFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val webView = WebView(requireContext())
        val content = arguments?.getString(CONTENT)
        if (!content.isNullOrBlank()) {
            val text = content.trim()
            if (URLUtil.isNetworkUrl(text)) {
                webView.loadUrl(text)
            } else {
                // The untrimmed content is rendered here. With a null base URL, relative links and
                // resources in the HTML have no page to resolve against.
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
            }
        }
        return webView
    }

    companion object {
        private const val CONTENT = "content"

        @JvmStatic
        fun newInstance(): WebFragment {
            return WebFragment()
        }

        @JvmStatic
        fun newInstance(content: String): WebFragment {
            val fragment = WebFragment()
            val args = Bundle()
            args.putString(CONTENT, content)
            fragment.arguments = args
            return fragment
        }
    }
}
