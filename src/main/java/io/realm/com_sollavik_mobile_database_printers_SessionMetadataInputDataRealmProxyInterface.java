/*
 * Holds the getters and setters for one session metadata input definition: use, label, type,
 * pattern, description, length limits, default value and flags, linked to its owning
 * JobAccountingInputsData record.
 */
package io.realm;

import com.sollavik.mobile.database.printers.JobAccountingInputsData;

public interface com_sollavik_mobile_database_printers_SessionMetadataInputDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$use();
    public void realmSet$use(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$pattern();
    public void realmSet$pattern(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    /**
     * minLength and maxLength are nullable Integers. A stored null means no limit value was saved,
     * which differs from a limit of 0.
     */
    public Integer realmGet$minLength();
    public void realmSet$minLength(Integer value);
    public Integer realmGet$maxLength();
    public void realmSet$maxLength(Integer value);
    public String realmGet$defaultValue();
    public void realmSet$defaultValue(String value);
    /**
     * secure is a nullable Boolean, unlike the two primitive flags below it.
     */
    public Boolean realmGet$secure();
    public void realmSet$secure(Boolean value);
    /**
     * These two primitive boolean flags read false when never set and can never be null.
     */
    public boolean realmGet$ricohLockedPrint();
    public void realmSet$ricohLockedPrint(boolean value);
    public boolean realmGet$xeroxSecurePrint();
    public void realmSet$xeroxSecurePrint(boolean value);
    public JobAccountingInputsData realmGet$jobAccountingInputsData();
    public void realmSet$jobAccountingInputsData(JobAccountingInputsData value);
}
