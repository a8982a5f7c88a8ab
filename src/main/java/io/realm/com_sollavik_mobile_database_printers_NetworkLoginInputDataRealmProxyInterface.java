/*
 * Holds the getters and setters for one network login input definition (use, label, default
 * value), linked to its owning JobAccountingInputsData record.
 */
package io.realm;

import com.sollavik.mobile.database.printers.JobAccountingInputsData;

public interface com_sollavik_mobile_database_printers_NetworkLoginInputDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$use();
    public void realmSet$use(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$defaultValue();
    public void realmSet$defaultValue(String value);
    /**
     * Setting null clears only this link; the parent JobAccountingInputsData stays stored.
     */
    public JobAccountingInputsData realmGet$jobAccountingInputsData();
    public void realmSet$jobAccountingInputsData(JobAccountingInputsData value);
}
