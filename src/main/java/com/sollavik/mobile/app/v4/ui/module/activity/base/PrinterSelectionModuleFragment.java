/*
 * searchAgain is the single Runnable behind every trigger, so the same instance can later be
 * removed from ServiceModel's list. Each search clears the list and shows a searching note, reads
 * the default service's URL and endpoint from Realm, then enqueues a Retrofit call. Its XML reply
 * fills printers and the adapter rows in the same order, so a tapped position indexes printers.
 * Results reach the views through mainHandler and are dropped once the fragment is detached.
 */
package com.sollavik.mobile.app.v4.ui.module.activity.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sollavik.android.printplugin.R;
import com.sollavik.fonyx.apis.dirSearch.DirSearchResponse;
import com.sollavik.mobile.database.RealmHelper;
import com.sollavik.mobile.database.serviceAccounts.ServiceCapabilitiesData;
import com.sollavik.mobile.database.serviceAccounts.ServiceData;
import com.sollavik.mobile.database.sharedPreferences.SollaVikDefaults;
import com.sollavik.mobile.ui.fragments.models.ServiceModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Printer selection module: a directory search of the default service (its capabilities'
 * dirSearchEndpoint) for the text typed, the printers found as a list; choosing one hands it to
 * the BasePrinterSelectionActivity. It searches on resuming, after the activity's settings sync,
 * and again when a service's capabilities have been stored.
 */
public class PrinterSelectionModuleFragment extends ListFragment
{
	interface DirSearchApi
	{
		@GET
		Call<DirSearchResponse> search(@Url String endpoint, @Query("searchText") String searchText);
	}

	private final List<DirSearchResponse.Printer> printers = new ArrayList<>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private ArrayAdapter<String> adapter;
	private TextView emptyText;
	private EditText searchText;
	/**
	 * Id of the service the last search read, handed on with the chosen printer. It keeps its
	 * earlier value when a search finds no usable service.
	 */
	private long serviceId;
	private final Runnable searchAgain = new Runnable()
	{
		@Override
		public void run()
		{
			search(searchText.getText().toString());
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.plugin_module_printer_selection, container, false);
		emptyText = view.findViewById(android.R.id.empty);
		searchText = view.findViewById(R.id.printer_search_text);
		// Any editor action, whether the keyboard's search or done key or a hardware Enter, starts
		// a search. Returning true consumes the action, so the keyboard's default handling does
		// not also run.
		searchText.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				search(searchText.getText().toString());
				return true;
			}
		});
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
		setListAdapter(adapter);
		// Added here and removed in onDestroyView, so the static listener list holds no Runnable
		// whose views are gone.
		ServiceModel.capabilitiesListeners.add(searchAgain);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// onResume follows onActivityCreated, so this also runs the first search, as well as one
		// after each return to the screen.
		searchAgain.run();
	}

	@Override
	public void onDestroyView()
	{
		ServiceModel.capabilitiesListeners.remove(searchAgain);
		super.onDestroyView();
	}

	/**
	 * Searches the default service's directory; with no default service, or one that names no
	 * directory search, nothing is listed.
	 */
	void search(String text)
	{
		showPrinters(new ArrayList<DirSearchResponse.Printer>(), R.string.plugin_printers_searching);
		RealmHelper realmHelper = new RealmHelper();
		ServiceData service = realmHelper.getObjectById(ServiceData.class, SollaVikDefaults.INSTANCE.getDefaultService());
		String serviceUrl = null;
		String endpoint = null;
		if (service != null && service.getServiceCapabilitiesData() != null && !service.getServiceCapabilitiesData().isEmpty())
		{
			ServiceCapabilitiesData capabilities = service.getServiceCapabilitiesData().get(0);
			serviceId = service.getId();
			serviceUrl = service.getServiceUrl();
			endpoint = capabilities.getDirSearchEndpoint();
		}
		realmHelper.closeRealmInstance();
		if (endpoint == null || endpoint.trim().isEmpty())
		{
			showPrinters(new ArrayList<DirSearchResponse.Printer>(), R.string.plugin_printers_no_service);
			return;
		}

		// The endpoint may be a full URL or a path under the service URL.
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(serviceUrl.endsWith("/") ? serviceUrl : serviceUrl + "/")
				.addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
				.build();
		// Retrofit rejects a base URL without a trailing slash, so one is added. A relative
		// endpoint then resolves under the service path; for example, path /svc and endpoint
		// dirsearch give /svc/dirsearch. Non-strict parsing ignores XML elements that
		// DirSearchResponse does not map.
		retrofit.create(DirSearchApi.class).search(endpoint, text).enqueue(new Callback<DirSearchResponse>()
		{
			@Override
			public void onResponse(Call<DirSearchResponse> call, final Response<DirSearchResponse> response)
			{
				final List<DirSearchResponse.Printer> found = new ArrayList<>();
				// Retrofit gives no body for an unsuccessful status, so found is empty then.
				// isSuccessful tells a failed search from one with no match.
				if (response.body() != null && response.body().getPrinterList() != null)
				{
					found.addAll(response.body().getPrinterList());
				}
				// The update is posted to the main thread whatever thread the callback runs on,
				// since showPrinters touches the adapter and views.
				mainHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						showPrinters(found, response.isSuccessful() ? R.string.plugin_printers_none_found : R.string.plugin_printers_search_failed);
					}
				});
			}

			@Override
			public void onFailure(Call<DirSearchResponse> call, Throwable t)
			{
				mainHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						showPrinters(new ArrayList<DirSearchResponse.Printer>(), R.string.plugin_printers_search_failed);
					}
				});
			}
		});
	}

	private void showPrinters(List<DirSearchResponse.Printer> found, int emptyTextId)
	{
		// The screen may have closed while the search ran.
		if (!isAdded())
		{
			return;
		}
		printers.clear();
		printers.addAll(found);
		adapter.clear();
		for (DirSearchResponse.Printer printer : found)
		{
			adapter.add(printerName(printer));
		}
		// Set even when printers were found; the note only shows while the list is empty.
		emptyText.setText(emptyTextId);
	}

	private static String printerName(DirSearchResponse.Printer printer)
	{
		DirSearchResponse.Printer.Organization organization = printer.getOrganization();
		if (organization == null)
		{
			return printer.getUuid();
		}
		// A non-empty display name is preferred over the name, and a non-empty location follows a
		// dash. For example, display name Floor 2 with location Room 5 gives "Floor 2 - Room 5".
		String name = organization.getOrgDisplayName().isEmpty() ? organization.getOrgName() : organization.getOrgDisplayName();
		return organization.getLocationDesc().isEmpty() ? name : name + " - " + organization.getLocationDesc();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		((BasePrinterSelectionActivity) getActivity()).onPrinterChosen(printers.get(position), serviceId);
	}
}
