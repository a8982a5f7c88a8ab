/*
 * Holds the getters and setters for one release code input definition: use, label, type, pattern,
 * description, length limits, auto settings and a user edit flag, linked to its owning
 * JobAccountingInputsData record.
 */
package io.realm;

import com.sollavik.mobile.database.printers.JobAccountingInputsData;

public interface com_sollavik_mobile_database_printers_ReleaseCodeInputDataRealmProxyInterface {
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
     * minLength, maxLength, autoLength and autoCreate are nullable Integers. null and 0 are
     * different stored states, and unboxing null throws, so check them before numeric use.
     */
    public Integer realmGet$minLength();
    public void realmSet$minLength(Integer value);
    public Integer realmGet$maxLength();
    public void realmSet$maxLength(Integer value);
    public Integer realmGet$autoLength();
    public void realmSet$autoLength(Integer value);
    public Integer realmGet$autoCreate();
    public void realmSet$autoCreate(Integer value);
    /**
     * userEdit is a nullable Boolean, so null is distinct from false.
     */
    public Boolean realmGet$userEdit();
    public void realmSet$userEdit(Boolean value);
    public JobAccountingInputsData realmGet$jobAccountingInputsData();
    public void realmSet$jobAccountingInputsData(JobAccountingInputsData value);
}
