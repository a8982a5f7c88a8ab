/*
 * Holds the getters and setters for one set of display labels, one label for each job accounting
 * input kind: client UID, email address, network login, release code and session metadata. The set
 * is keyed by the local string and linked to a JobAccountingInputsData record.
 */
package io.realm;

import com.sollavik.mobile.database.printers.JobAccountingInputsData;

public interface com_sollavik_mobile_database_printers_LanguageDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$local();
    public void realmSet$local(String value);
    /**
     * Every label field is a nullable String. A null label means no text was stored for that input
     * kind in this set.
     */
    public String realmGet$clientUIDLabel();
    public void realmSet$clientUIDLabel(String value);
    public String realmGet$emailAddressLabel();
    public void realmSet$emailAddressLabel(String value);
    public String realmGet$networkLoginLabel();
    public void realmSet$networkLoginLabel(String value);
    public String realmGet$releaseCodeLabel();
    public void realmSet$releaseCodeLabel(String value);
    public String realmGet$sessionMetaDataLabel();
    public void realmSet$sessionMetaDataLabel(String value);
    /**
     * Setting this link to a JobAccountingInputsData adds this label set to that record's
     * langaugeData results.
     */
    public JobAccountingInputsData realmGet$jobAccountingInputsData();
    public void realmSet$jobAccountingInputsData(JobAccountingInputsData value);
}
