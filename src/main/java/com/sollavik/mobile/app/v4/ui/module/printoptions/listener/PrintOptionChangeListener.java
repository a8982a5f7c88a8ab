/*
 * A callback for a print option change, given the option's id and its new value.
 */
package com.sollavik.mobile.app.v4.ui.module.printoptions.listener;

/**
 * Told when the user changes a print option.
 */
public interface PrintOptionChangeListener
{
	void onPrintOptionChanged(String optionId, String value);
}
