/*
 * Supplies a content provider whose behaviour comes entirely from the shared base provider, set up
 * here for the Plugin app type.
 */
package com.sollavik.mobile.printplugin.contentProvider;

import com.sollavik.mobile.library.v4.app.AppType;
import com.sollavik.mobile.library.v4.provider.BaseContentProvider;

public class PlugInContentProvider extends BaseContentProvider {

    public PlugInContentProvider() {
        super(AppType.Plugin);
    }
}
