/*
 * Holds the service account a detail screen shows, reading and saving ServiceData through one
 * RealmHelper. It tests a URL by building a Retrofit client on the spot that returns the service's
 * capabilities as LiveData. updateServiceCapabilities joins the two: on a successful test it
 * stores the result as that service's capabilities with a separate RealmHelper, then runs every
 * Runnable in capabilitiesListeners. MDMSettings supplies the restrict, lock and managed-service
 * checks.
 */
package com.sollavik.mobile.ui.fragments.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.sollavik.fonyx.apis.serviceCapabilities.ServiceCapabilitiesApi
import com.sollavik.fonyx.liveDataCallAdapter.ApiErrorResponse
import com.sollavik.fonyx.liveDataCallAdapter.ApiResponse
import com.sollavik.fonyx.liveDataCallAdapter.ApiSuccessResponse
import com.sollavik.fonyx.liveDataCallAdapter.LiveDataCallAdapterFactory
import com.sollavik.mobile.database.RealmHelper
import com.sollavik.mobile.database.serviceAccounts.ServiceCapabilitiesData
import com.sollavik.mobile.database.serviceAccounts.ServiceData
import com.sollavik.mobile.database.sharedPreferences.MDMSettings
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The service account shown by ServiceDetailFragmentAlt, its capability test and what the managed
 * configuration allows on it.
 */
class ServiceModel : ViewModel() {
    private val realmHelper = RealmHelper()

    /**
     * The service shown; null for a new one.
     */
    var currentService: ServiceData? = null
        /**
         * Set only through setServiceById and saveService.
         */
        private set

    /**
     * The capabilities the last successful test returned.
     */
    var tempServiceCapabilitiesResponse: ServiceCapabilitiesData? = null

    val nextId: Long
        get() = realmHelper.getNextKey(ServiceData::class.java)

    val isMdmRestricted: Boolean
        get() = MDMSettings.serviceRestrict

    val isMdmLocked: Boolean
        get() = MDMSettings.serviceLock

    /**
     * Whether the shown service is the managed one the configuration names.
     */
    val isSelectedService: Boolean
        get() = currentService?.let { it.mdmService && it.serviceUrl == MDMSettings.serviceUrl } ?: false

    /**
     * An unknown id leaves currentService null, the same as for a new service.
     */
    fun setServiceById(id: Long) {
        currentService = getServiceById(id)
    }

    fun getServiceById(id: Long): ServiceData? = realmHelper.getObjectById(ServiceData::class.java, id)

    fun saveService(service: ServiceData) {
        realmHelper.saveObject(service)
        currentService = service
    }

    /**
     * Asks the service at url for its capabilities; a URL that cannot be parsed gives an error
     * response at once.
     */
    fun getServiceCapabilities(url: String): LiveData<ApiResponse<ServiceCapabilitiesData>> {
        return try {
            Retrofit.Builder()
                .baseUrl(url.trimEnd('/') + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .build()
                .create(ServiceCapabilitiesApi::class.java)
                .getServiceCapabilities()
        } catch (e: IllegalArgumentException) {
            // Retrofit throws IllegalArgumentException for a URL it cannot parse; returning an
            // error response already set lets callers observe every failure the same way.
            MutableLiveData(ApiErrorResponse(e.message ?: "invalid URL"))
        }
    }

    /**
     * Fetches the capabilities of the stored service id and keeps them as its one
     * ServiceCapabilitiesData; a failed fetch keeps what was stored.
     */
    fun updateServiceCapabilities(id: Long) {
        // An unknown id does nothing and notifies no one.
        val service = getServiceById(id) ?: return
        val response = getServiceCapabilities(service.serviceUrl)
        // observeForever must be called on the main thread; the observer removes itself on its
        // first value, so each call handles exactly one response.
        response.observeForever(object : Observer<ApiResponse<ServiceCapabilitiesData>> {
            override fun onChanged(value: ApiResponse<ServiceCapabilitiesData>) {
                response.removeObserver(this)
                if (value is ApiSuccessResponse) {
                    val helper = RealmHelper()
                    // The service is read again with a new RealmHelper inside the callback, and a
                    // service deleted meanwhile causes the result to be dropped.
                    val storedService = helper.getObjectById(ServiceData::class.java, id) ?: return
                    val capabilities = value.body
                    // Reusing the first stored capabilities id overwrites that record; with none
                    // stored, the next free key is used.
                    capabilities.id = storedService.serviceCapabilitiesData?.firstOrNull()?.id
                        ?: helper.getNextKey(ServiceCapabilitiesData::class.java)
                    capabilities.servicedata = storedService
                    helper.saveObject(capabilities)
                    // Listeners run only after a successful save; an error response notifies no
                    // one.
                    capabilitiesListeners.forEach { it.run() }
                }
            }
        })
    }

    override fun onCleared() {
        realmHelper.closeRealmInstance()
    }

    /**
     * The set is a CopyOnWriteArraySet, so a listener can remove itself while forEach is
     * iterating.
     */
    companion object {
        /**
         * Run on the main thread each time a service's capabilities have been stored.
         */
        @JvmField
        val capabilitiesListeners: MutableSet<Runnable> = CopyOnWriteArraySet()
    }
}
