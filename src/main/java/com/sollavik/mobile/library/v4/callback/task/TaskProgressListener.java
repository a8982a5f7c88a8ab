/*
 * A callback pair for a task, reporting its progress steps and then its end, both keyed by request
 * code.
 */
package com.sollavik.mobile.library.v4.callback.task;

/**
 * Told how a task started with a request code goes.
 */
public interface TaskProgressListener
{
	void onTaskProgress(int requestCode, int progress, String step);

	void onTaskFinished(int requestCode, int returnCode, int arg, String data);
}
