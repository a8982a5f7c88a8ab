/*
 * Holds the getters and setters for one client UID input definition: its use, label, default value
 * and secure flag, plus a link to the JobAccountingInputsData record it belongs to.
 */
package io.realm;

import com.sollavik.mobile.database.printers.JobAccountingInputsData;

public interface com_sollavik_mobile_database_printers_ClientUIDInputDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$use();
    public void realmSet$use(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$defaultValue();
    public void realmSet$defaultValue(String value);
    /**
     * secure is a nullable Boolean, so null (never set) is kept distinct from false.
     */
    public Boolean realmGet$secure();
    public void realmSet$secure(Boolean value);
    public JobAccountingInputsData realmGet$jobAccountingInputsData();
    public void realmSet$jobAccountingInputsData(JobAccountingInputsData value);
}
