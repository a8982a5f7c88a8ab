/*
 * Shows and edits the document cache preference: an on/off switch, a choice of four size caps in
 * MB, the current cache size and a clear button. onCreate gets DocumentCacheModel, binds the
 * views, fills them from either the MDM setting or the stored setting, then attaches listeners.
 * The toggle state applied during setup is kept in currentCacheToggle as a baseline. On destroy,
 * unless MDM controls the setting, the switch and the checked size are compared with that baseline
 * and the stored setting, and any change is written back through the model, with 0 meaning the
 * cache is off.
 */
package com.sollavik.mobile.ui.activities.settings

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.sollavik.mobile.R
import com.sollavik.mobile.ui.activities.base.BaseActivity
import com.sollavik.mobile.ui.activities.models.DocumentCacheModel

/**
 * Activity for managing document cache preferences
 */
class DocumentCacheActivity : BaseActivity() {
    private lateinit var model: DocumentCacheModel

    // UI components
    private lateinit var cacheToggle: Switch
    private lateinit var cacheCurrentSizeLayout: ConstraintLayout
    private lateinit var cacheText: TextView
    private lateinit var cacheQuotaLayout: ConstraintLayout
    private lateinit var clearCacheButton: Button
    private lateinit var radioGroup: RadioGroup
    private lateinit var radioButton50: RadioButton
    private lateinit var radioButton100: RadioButton
    private lateinit var radioButton250: RadioButton
    private lateinit var radioButton500: RadioButton

    /**
     * Toggle state as applied by setupCacheSettingsUI; hasSettingsChanged compares the live switch
     * against it to detect an on/off change.
     */
    private var currentCacheToggle: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(DocumentCacheModel::class.java)

        setContentView(R.layout.activity_document_cache)

        // Views must be bound before setupUI touches them, and listeners are attached afterwards
        // so the checked states set during setup do not trigger the toggle listener.
        getUIComponents()
        setupUI()
        setupListeners()
    }

    private fun getUIComponents() {
        cacheToggle = findViewById(R.id.cache_toggle)
        cacheCurrentSizeLayout = findViewById(R.id.current_size_layout)
        cacheText = findViewById(R.id.cache_size_text)
        cacheQuotaLayout = findViewById(R.id.max_size_layout)
        clearCacheButton = findViewById(R.id.clear_cache_button)
        radioGroup = findViewById(R.id.cache_size_radio_group)
        radioButton50 = findViewById(R.id.r50_mb_radio)
        radioButton100 = findViewById(R.id.r100_mb_radio)
        radioButton250 = findViewById(R.id.r250_mb_radio)
        radioButton500 = findViewById(R.id.r500_mb_radio)

        // Each label formats LABEL_UP_TO with that button's MB cap.
        radioButton50.text = getString(R.string.LABEL_UP_TO, 50)
        radioButton100.text = getString(R.string.LABEL_UP_TO, 100)
        radioButton250.text = getString(R.string.LABEL_UP_TO, 250)
        radioButton500.text = getString(R.string.LABEL_UP_TO, 500)
    }

    private fun setupUI() {
        // Handle MDM controlled settings
        if (model.isMdmControlled) {
            for (i in 0 until radioGroup.childCount) {
                radioGroup.getChildAt(i).isEnabled = false
            }
            cacheToggle.isEnabled = false

            // Fall back to 100 MB when MDM gives no cache size
            setupCacheSettingsUI(model.mdmCacheSetting ?: 100)
        } else {
            // Set UI based on current settings
            setupCacheSettingsUI(model.currentCacheSetting)
        }

        // Set up back button
        findViewById<ImageView>(R.id.back_button)?.setOnClickListener {
            finish()
        }
    }

    /**
     * A positive setting turns the switch on and checks the smallest bucket that holds it, so 75
     * checks 100 and 300 checks 500; zero or below turns the switch off, hides both size sections
     * and clears the cache.
     */
    private fun setupCacheSettingsUI(setting: Int) {
        if (setting > 0) {
            cacheToggle.isChecked = true
            currentCacheToggle = true
            setCacheSizeText()

            when {
                setting in 1..50 -> radioButton50.isChecked = true
                setting in 51..100 -> radioButton100.isChecked = true
                setting in 101..250 -> radioButton250.isChecked = true
                setting >= 251 -> radioButton500.isChecked = true
            }
        } else {
            cacheToggle.isChecked = false
            currentCacheToggle = false
            cacheCurrentSizeLayout.visibility = View.GONE
            cacheQuotaLayout.visibility = View.GONE
            model.clearCache()
        }
    }

    private fun setupListeners() {
        cacheToggle.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                cacheQuotaLayout.visibility = View.GONE
                cacheCurrentSizeLayout.visibility = View.GONE
            } else {
                cacheQuotaLayout.visibility = View.VISIBLE
                cacheCurrentSizeLayout.visibility = View.VISIBLE
                setCacheSizeText()

                // Default to 100MB if cache was previously disabled
                if (model.currentCacheSetting == 0) {
                    // A size is picked here only when the stored setting is 0, so re-enabling the
                    // cache leaves a cap checked for onDestroy to save.
                    radioButton100.isChecked = true
                }
            }
        }

        clearCacheButton.setOnClickListener {
            model.clearCache()
            // Refresh the shown size so it reflects the cleared cache.
            setCacheSizeText()
        }
    }

    private fun setCacheSizeText() {
        cacheText.text = "${model.currentCacheSize} MB"
    }

    private fun hasSettingsChanged(): Boolean {
        if (cacheToggle.isChecked != currentCacheToggle) {
            return true
        }

        // With the toggle unchanged and on, the checked cap is compared with the stored value; a
        // stored 75 shown as 100 therefore counts as changed and is written as 100.
        if (currentCacheToggle) {
            if (radioButton50.isChecked) {
                return model.currentCacheSetting != 50
            } else if (radioButton100.isChecked) {
                return model.currentCacheSetting != 100
            } else if (radioButton250.isChecked) {
                return model.currentCacheSetting != 250
            } else if (radioButton500.isChecked) {
                return model.currentCacheSetting != 500
            }
        }

        return false
    }

    override fun onDestroy() {
        // Save changes if needed
        if (!model.isMdmControlled && hasSettingsChanged()) {
            if (radioButton50.isChecked) model.setCacheSize(50)
            if (radioButton100.isChecked) model.setCacheSize(100)
            if (radioButton250.isChecked) model.setCacheSize(250)
            if (radioButton500.isChecked) model.setCacheSize(500)

            // This runs after the size writes, so a switched-off cache stores 0 whichever cap is
            // checked, and the cache is emptied.
            if (!cacheToggle.isChecked) {
                model.setCacheSize(0)
                model.clearCache()
            }
        }

        super.onDestroy()
    }
}
