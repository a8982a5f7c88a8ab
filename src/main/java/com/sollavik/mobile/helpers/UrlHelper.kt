/*
 * Builds service URLs from a server, a path and an SSL flag.
 */
package com.sollavik.mobile.helpers

class UrlHelper {

    /**
     * Joins scheme, server and path into a service URL: ("host:8443", "cps", true) gives
     * "https://host:8443/cps". A blank path adds nothing.
     */
    fun createFullServiceURL(server: String, path: String, ssl: Boolean): String {
        val scheme = if (ssl) "https://" else "http://"
        // A path without a leading slash gets one, so "cps" and "/cps" give the same URL.
        val fullPath = if (path.isBlank() || path.startsWith("/")) path else "/$path"
        return scheme + server + fullPath
    }
}
