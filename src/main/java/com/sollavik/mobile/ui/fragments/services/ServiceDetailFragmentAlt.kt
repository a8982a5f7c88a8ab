/*
 * Shows one service account for editing, builds its full URL from a scheme spinner plus server and
 * path fields, tests that URL and saves the result through ServiceModel. onCreate reads the id
 * from the arguments and loads it into the model. onCreateView binds the views, and setupUI fills
 * them from model.currentService and wires the listeners. Each edit runs through
 * updateGeneratedUrl and hasServiceChanged, which compare the fields with the values captured at
 * load time and enable or dim the save button. Leaving the screen either asks to save or refreshes
 * capabilities, then hands the back press to the activity.
 */
package com.sollavik.mobile.ui.fragments.services

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.sollavik.fonyx.liveDataCallAdapter.ApiErrorResponse
import com.sollavik.fonyx.liveDataCallAdapter.ApiSuccessResponse
import com.sollavik.mobile.R
import com.sollavik.mobile.database.serviceAccounts.ServiceData
import com.sollavik.mobile.database.sharedPreferences.SollaVikDefaults
import com.sollavik.mobile.helpers.UrlHelper
import com.sollavik.mobile.ui.dialogs.showDLog
import com.sollavik.mobile.ui.fragments.base.BackPressListener
import com.sollavik.mobile.ui.fragments.base.BaseFragment
import com.sollavik.mobile.ui.fragments.models.ServiceModel

/**
 * Registers itself as the spinner's selection listener, so switching between the two schemes
 * rebuilds the preview URL.
 */
class ServiceDetailFragmentAlt() : BaseFragment(), AdapterView.OnItemSelectedListener {
    private var backPressListener: BackPressListener? = null
    /**
     * -2 means no id was passed in; onBackPressed and the Discard button skip the capability
     * refresh for it, and saveService replaces it with model.nextId when it creates a new record.
     */
    private var mServiceId = -2L
    private var sslSpinner: Spinner? = null
    private var serviceUrlEditText: EditText? = null
    private var servicePathEditText: EditText? = null
    private var serviceDescriptionEditText: EditText? = null
    private var previewTextView: TextView? = null
    private var testServiceButton: Button? = null
    private var saveButton: ImageView? = null
    /**
     * Holds the server field's text; updateGeneratedUrl shows the preview only while this is
     * non-empty.
     */
    private var tempText = ""
    /**
     * server, path, description and ssl are the snapshot taken in setupUI that hasServiceChanged
     * compares against; for a new service they keep their initial null or true values.
     */
    private var server: String? = null
    private var path: String? = null
    private var description: String? = null
    private var ssl = true
    private var isDefaultService = false
    private var defaultSwitch: Switch? = null
    private var previewLayout: ConstraintLayout? = null
    private var inTestText: TextView? = null
    private var testingSpinner: ProgressBar? = null
    private var testResultImage: ImageView? = null
    /**
     * Set in setupUI when no loaded service could be shown; hasServiceChanged and onResume branch
     * on it.
     */
    private var isNewService = false

    private lateinit var model: ServiceModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an activity that implements BackPressListener is kept, and closeFragment does
        // nothing without one.
        if (activity is BackPressListener) {
            backPressListener = activity as BackPressListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is scoped to this fragment, so the model lives as long as the fragment
        // does, not the activity.
        model = ViewModelProvider(this).get<ServiceModel>(ServiceModel::class.java)
        // The id comes from the bundle built by newInstance(service); without one it stays -2.
        if (arguments != null) mServiceId = requireArguments().getLong(SERVICE_ID, mServiceId)
        // This must run before onCreateView, because setupUI reads model.currentService.
        model.setServiceById(mServiceId)

        // see if this is the default service
        isDefaultService = SollaVikDefaults.getDefaultService() == mServiceId

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_service_detail_alt, container, false)
        sslSpinner = rootView.findViewById(R.id.ssl_spinner)
        serviceUrlEditText = rootView.findViewById(R.id.server_edit)
        servicePathEditText = rootView.findViewById(R.id.path_edit)
        serviceDescriptionEditText = rootView.findViewById(R.id.service_description_edit)
        defaultSwitch = rootView.findViewById(R.id.default_service_toggle)
        previewTextView = rootView.findViewById(R.id.service_preview_url)
        testServiceButton = rootView.findViewById(R.id.service_test_button)
        saveButton = rootView.findViewById(R.id.save_button)
        previewLayout = rootView.findViewById(R.id.fragment_service_detail_url_layout)
        inTestText = rootView.findViewById(R.id.test_text)
        testingSpinner = rootView.findViewById(R.id.test_progress)
        testResultImage = rootView.findViewById(R.id.test_result_image)

        setupUI()

        // A blank server field makes the test button do nothing.
        testServiceButton?.setOnClickListener(View.OnClickListener { if (serviceUrlEditText?.text.isNullOrBlank()) return@OnClickListener else testService() })
        val backButton = rootView.findViewById<ImageView?>(R.id.back_button)
        backButton?.setOnClickListener(View.OnClickListener { onBackPressed() })

        return rootView
    }

    override fun onResume() {
        super.onResume()

        // Only logs the loaded service's description and capability count; nothing on screen
        // changes.
        if (!isNewService) {
            val currentService = model.getServiceById(mServiceId)

            showDLog(this, "Service Desc = " + currentService?.description)
            showDLog(this, "Service Capabilities = " + currentService?.serviceCapabilitiesData?.size)
        }
    }

    /**
     * If any field differs from the loaded snapshot, the save dialog decides what happens.
     * Otherwise capabilities are refreshed for a real id and the screen closes.
     */
    override fun onBackPressed() {
        if (hasServiceChanged()) askToSave()
        else {
            if(mServiceId != -2L) model.updateServiceCapabilities(mServiceId)

            closeFragment()
        }
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        updateGeneratedUrl()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }

    /**
     * Tests the URL shown in the preview, not the raw fields, and keeps the button disabled until
     * the observed response arrives. Observing with viewLifecycleOwner drops the callback once the
     * view is destroyed.
     */
    private fun testService() {
        testingSpinner?.visibility = View.VISIBLE
        inTestText?.visibility = View.VISIBLE
        testResultImage?.visibility = View.GONE
        inTestText?.text = getString(R.string.TESTING)
        testServiceButton?.isEnabled = false

        model.getServiceCapabilities(previewTextView?.text.toString()).observe(viewLifecycleOwner, Observer { response ->

            when (response) {
                is ApiSuccessResponse -> {
                    testingSpinner?.visibility = View.GONE
                    testResultImage?.visibility = View.VISIBLE
                    testResultImage?.setImageDrawable(resources.getDrawable(R.drawable.ic_ios_job_success, null))
                    inTestText?.text = getString(R.string.LABEL_SUCCESS)
                    testServiceButton?.isEnabled = true

                    // The successful body is kept on the model; nothing in this fragment reads it
                    // back.
                    model.tempServiceCapabilitiesResponse = response.body
                }
                is ApiErrorResponse -> {
                    testingSpinner?.visibility = View.GONE
                    testResultImage?.visibility = View.VISIBLE
                    testResultImage?.setImageDrawable(resources.getDrawable(R.drawable.ic_ios_job_fail, null))
                    // The label shows the response's own error text after the failed prefix.
                    inTestText?.text = getString(R.string.LABEL_FAILED) + ": " + response.errorMessage
                    testServiceButton?.isEnabled = true
                }
                else -> {
                    testingSpinner?.visibility = View.GONE
                    testResultImage?.visibility = View.VISIBLE
                    testResultImage?.setImageDrawable(resources.getDrawable(R.drawable.ic_ios_job_fail, null))
                    inTestText?.text = getString(R.string.LABEL_FAILED) + ": Unknown Error"
                    testServiceButton?.isEnabled = true
                }
            }
        })
    }

    /**
     * Each edit to the server or path calls this, so an old test result never stays next to a
     * changed URL.
     */
    private fun resetTestUI() {
        testingSpinner?.visibility = View.GONE
        inTestText?.visibility = View.GONE
        testResultImage?.visibility = View.GONE
        inTestText?.text = getString(R.string.TESTING)
        testServiceButton?.isEnabled = true
    }

    private fun closeFragment() {
        // Calls the activity's default back handling directly, so this fragment's onBackPressed is
        // not run again.
        backPressListener?.superOnBackPressed()
    }

    private fun setupUI() {
        val items = arrayOf("https://", "http://")
        context?.let { context ->
            // setup ssl spinner
            sslSpinner?.let {
                val adapter = ArrayAdapter(context, R.layout.spinner_item_ssl, items)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                it.adapter = adapter
            }
            sslSpinner?.onItemSelectedListener = this
            sslSpinner?.let {
                it.contentDescription = getString(R.string.CONTENT_DESCRIPTION_SERVICE_SETUP_SSL)
            }
        }

        // fill in the fields from the current service, if there is one with a server
        val serviceShown = model.currentService?.let { serviceData ->

            // retrieve server and path
            val uri = Uri.parse(serviceData.serviceUrl)

            uri.authority?.let {
                server = it
                // Seeding tempText lets the preview stay visible before any edit.
                tempText = server ?: ""
                path = uri.path
                ssl = uri.scheme == "https"

                // fill in edit texts
                serviceUrlEditText?.setText(server)
                servicePathEditText?.setText(path)

                // A stored "SollaVik Hosted" is shown with a localized label, and the snapshot
                // keeps that shown form, so leaving it untouched counts as unchanged.
                description = if (serviceData.description == "SollaVik Hosted") "SollaVik ${activity?.getString(R.string.LABEL_HOSTED)}" else serviceData.description
                serviceDescriptionEditText?.setText(description)

                if (ssl) sslSpinner?.setSelection(0) else sslSpinner?.setSelection(1)

                defaultSwitch?.isChecked = isDefaultService

                // The preview uses the loaded ssl flag, not the spinner's selection.
                previewTextView?.text = UrlHelper().createFullServiceURL(serviceUrlEditText?.text.toString(), servicePathEditText?.text.toString(), ssl)

                previewLayout?.visibility = View.VISIBLE
            }

        } // end let service

        if (serviceShown == null) {
            isNewService = true
        }

        // Saves and closes in one tap without waiting for the model, and without running the
        // change check or the dialog.
        saveButton?.setOnClickListener(View.OnClickListener { saveService(); closeFragment() })
        // Save starts disabled; only hasServiceChanged turns it on again.
        setSaveButton(false)

        // Returning the filtered text replaces what is being inserted, so typing or pasting "my
        // host" enters "myhost".
        serviceUrlEditText?.filters = arrayOf<InputFilter>(
                InputFilter { source, start, end, dest, dstart, dend ->
                    source.toString().filterNot { it.isWhitespace() }
                }
        )
        // Both callbacks reset the test UI, record the text and rebuild the preview, so each edit
        // does this work twice.
        serviceUrlEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                resetTestUI()
                tempText = s.toString()
                updateGeneratedUrl()
            }

            override fun afterTextChanged(s: Editable) {
                resetTestUI()
                tempText = s.toString()
                updateGeneratedUrl()
            }
        }) // end addTextChangedListener(object : TextWatcher)


        servicePathEditText?.filters = arrayOf<InputFilter>(
                InputFilter { source, start, end, dest, dstart, dend ->
                    source.toString().filterNot { it.isWhitespace() }
                }
        )
        // Path edits leave tempText alone, so the preview still shows or hides by the server field
        // alone.
        servicePathEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                resetTestUI()
                updateGeneratedUrl()
            }

            override fun afterTextChanged(s: Editable) {
                resetTestUI()
                updateGeneratedUrl()
            }
        }) // end addTextChangedListener(object : TextWatcher)


        // Toggling only refreshes the save button's state; switching on with a non-blank server
        // also starts a test.
        defaultSwitch?.setOnCheckedChangeListener { _, isChecked ->
            hasServiceChanged()
            if (isChecked && !serviceUrlEditText?.text.isNullOrBlank()) {
                testService()
            }
        }

        // The description affects only the save state, never the preview URL.
        serviceDescriptionEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                hasServiceChanged()
            }

            override fun afterTextChanged(s: Editable) {
                hasServiceChanged()
            }
        })

        // configure mdm settings
        if (model.isMdmRestricted && model.isSelectedService) {
            sslSpinner?.isEnabled = false
            serviceUrlEditText?.isEnabled = false
            servicePathEditText?.isEnabled = false
            serviceDescriptionEditText?.isEnabled = false
            defaultSwitch?.isEnabled = false

            // draw ios lock disabled icon
            saveButton?.setImageResource(R.drawable.ic_ios_lock_d)
            saveButton?.alpha = 1F
        } else if (model.isMdmRestricted) {
            sslSpinner?.isEnabled = false
            serviceUrlEditText?.isEnabled = false
            servicePathEditText?.isEnabled = false
            serviceDescriptionEditText?.isEnabled = false
            defaultSwitch?.isEnabled = true
        } else if (model.isMdmLocked && model.currentService?.mdmService == true) {
            sslSpinner?.isEnabled = false
            serviceUrlEditText?.isEnabled = false
            servicePathEditText?.isEnabled = false
            serviceDescriptionEditText?.isEnabled = false
        }
    }

    /**
     * A disabled button is dimmed to 0.7 alpha; an enabled one is fully opaque.
     */
    private fun setSaveButton(enabled: Boolean) {
        saveButton?.isEnabled = enabled

        if (!enabled) saveButton?.alpha = .7F else saveButton?.alpha = 1F
    }

    private fun updateGeneratedUrl() {
        hasServiceChanged()
        if (tempText != "") {
            previewLayout?.visibility = View.VISIBLE
            val url = UrlHelper().createFullServiceURL(serviceUrlEditText?.text.toString(), servicePathEditText?.text.toString(), sslSpinner?.selectedItem.toString() == "https://")

            previewTextView?.text = url
        } else {
            previewLayout?.visibility = View.GONE
        }
    }

    /**
     * Returns whether the form differs from what was loaded and applies the same answer to the
     * save button. A blank server always gives false. For a new service the snapshot fields are
     * still null, so any non-blank server gives true.
     */
    private fun hasServiceChanged(): Boolean {
        var hasChanged = true

        if (serviceUrlEditText?.text.isNullOrBlank()) {
            setSaveButton(false)
            return false
        }

        if (isNewService && serviceUrlEditText?.text.toString() == "" && servicePathEditText?.text.toString() == "/cps" && serviceDescriptionEditText?.text.toString() == "" && sslSpinner?.selectedItem.toString() == "https://" && defaultSwitch?.isChecked == false) {
            hasChanged = false
        } else {
            // An existing service counts as unchanged only when every field still equals what was
            // loaded in setupUI, including the default flag and the description as shown.
            if (server == serviceUrlEditText?.text.toString() && path == servicePathEditText?.text.toString() && description == serviceDescriptionEditText?.text.toString() && ssl == (sslSpinner?.selectedItem.toString() == "https://") && isDefaultService == defaultSwitch?.isChecked) hasChanged = false
        }
        setSaveButton(hasChanged)

        return hasChanged
    }

    /**
     * Without a context no dialog appears and the screen stays open. Dismissing the dialog without
     * choosing also leaves it open.
     */
    private fun askToSave() {
        context?.let {
            val builder = AlertDialog.Builder(it, R.style.AlertDialogCustom)
            builder.setTitle("Service Account")
            builder.setMessage("Would you like to save your changes?")
            // Save stores the form and closes right away.
            builder.setPositiveButton("Save") { dialog, which -> saveService(); closeFragment() }
            // Discard closes without storing, but still refreshes capabilities for a real id, as a
            // plain back press does.
            builder.setNegativeButton("Discard") { dialog, which ->
                if(mServiceId != -2L) model.updateServiceCapabilities(mServiceId)

                closeFragment()
            }
            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Updates the loaded record in place, or creates one with model.nextId and makes that the
     * fragment's id. The stored URL is whatever the preview shows.
     */
    private fun saveService() {
        var serviceData: ServiceData? = model.currentService
        if (serviceData == null) {
            serviceData = ServiceData()
            mServiceId = model.nextId
            serviceData.id = mServiceId
        }

        serviceData.serviceUrl = previewTextView?.text.toString()
        // A description left as shown keeps the stored one (the hosted service's is shown localized).
        if (serviceDescriptionEditText?.text.toString() != description) serviceData.description = serviceDescriptionEditText?.text.toString()

        // With the switch on, this record becomes the default. With it off, -1 is stored only if
        // this record was the default when loaded.
        if (defaultSwitch?.isChecked == true) {
            SollaVikDefaults.setDefaultService(serviceData.id)
        } else if (isDefaultService) {
            SollaVikDefaults.setDefaultService(-1)
        }

        // Capabilities are refreshed after the save, using the record's final id.
        model.saveService(serviceData)

        // update capabilities
        model.updateServiceCapabilities(serviceData.id)
    }

    companion object {
        /**
         * The key is shared by newInstance, which writes it, and onCreate, which reads it.
         */
        private const val SERVICE_ID = "serviceID"

        @JvmStatic
        fun newInstance(): ServiceDetailFragmentAlt {
            return ServiceDetailFragmentAlt()
        }

        @JvmStatic
        fun newInstance(service: ServiceData?): ServiceDetailFragmentAlt {
            val fragment = ServiceDetailFragmentAlt()
            val args = Bundle()
            if (service != null) args.putLong(SERVICE_ID, service.id)
            fragment.arguments = args
            return fragment
        }
    }
}
