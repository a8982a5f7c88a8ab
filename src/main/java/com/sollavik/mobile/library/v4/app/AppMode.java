/*
 * Declares the modes the app can run in; StandAlone is the only one.
 */
package com.sollavik.mobile.library.v4.app;

/**
 * How the app runs: on its own, as the plug-in does.
 */
public enum AppMode
{
	StandAlone
}
