/*
 * Loads every stored job once, when the activity is created, sorts the jobs and turns each into a
 * two-line row through the detail fragment's static text helpers. jobIds holds the ids in the same
 * order as the rows, so a tapped position maps straight to its job. Realm is closed once the rows
 * are built, so the list is a snapshot.
 */
package com.sollavik.mobile.app.v4.ui.module.activity.base;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.sollavik.android.printplugin.R;
import com.sollavik.mobile.database.RealmHelper;
import com.sollavik.mobile.database.printJobs.PrintJobData;
import com.sollavik.mobile.ui.activities.history.HistoryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * History module: the stored print jobs, newest first; choosing one shows its detail.
 */
public class PrintJobHistoryModuleFragment extends ListFragment
{
	private final List<Long> jobIds = new ArrayList<>();

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		RealmHelper realmHelper = new RealmHelper();
		// Copied into an ArrayList so the jobs can be sorted in place.
		List<PrintJobData> jobs = new ArrayList<>(realmHelper.getAllObjects(PrintJobData.class));
		// Newest first: by start time, a job with none counting as oldest; then by id.
		jobs.sort((a, b) ->
		{
			long timeA = a.getJobStartTime() == null ? Long.MIN_VALUE : a.getJobStartTime();
			long timeB = b.getJobStartTime() == null ? Long.MIN_VALUE : b.getJobStartTime();
			// For example, start times 5, null and 9 order as 9, 5, null, and equal times put the
			// higher id first. Long.compare avoids the overflow that subtracting from
			// Long.MIN_VALUE would cause.
			return timeA != timeB ? Long.compare(timeB, timeA) : Long.compare(b.getId(), a.getId());
		});
		List<Map<String, String>> rows = new ArrayList<>();
		// Cleared so that a second onActivityCreated, after the view is rebuilt, does not leave
		// old ids ahead of the new rows.
		jobIds.clear();
		for (PrintJobData job : jobs)
		{
			Map<String, String> row = new HashMap<>();
			row.put("document", PrintJobDetailModuleFragment.documentName(getContext(), job));
			row.put("state", PrintJobDetailModuleFragment.stateText(getContext(), job) + "  "
					+ PrintJobDetailModuleFragment.timeText(job));
			rows.add(row);
			jobIds.add(job.getId());
		}
		realmHelper.closeRealmInstance();

		setEmptyText(getString(R.string.plugin_history_empty));
		setListAdapter(new SimpleAdapter(getContext(), rows, android.R.layout.simple_list_item_2,
				new String[] { "document", "state" }, new int[] { android.R.id.text1, android.R.id.text2 }));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		Bundle bundle = new Bundle();
		bundle.putLong(HistoryActivity.PRINT_JOB_ID, jobIds.get(position));
		((BasePrintJobHistoryActivity) getActivity()).showPrintJobDetail(bundle);
	}
}
