package com.sollavik.mobile.helpers

/**
 * One job accounting input the user is asked for, as PrinterData.getJobAccountingData()
 * builds it. type is one of "sessionMetaData", "clientUid", "releaseCode", "networkLogin" or
 * "emailAddress"; pattern, minLength and maxLength are null when the printer sets no rule.
 */
data class JobAccountingData(
        val required: Boolean,
        val label: String,
        val secure: Boolean,
        val type: String,
        val desc: String? = null,
        val pattern: Regex? = null,
        val minLength: Int? = null,
        val maxLength: Int? = null,
        val ricohLockedPrint: Boolean = false,
        val xeroxSecurePrint: Boolean = false
)
