package com.sollavik.mobile.library.v4.model.job;

/**
 * Where a print job comes from.
 */
public enum JobSource
{
	/** Printed from another app through the Android print framework */
	Native
}
