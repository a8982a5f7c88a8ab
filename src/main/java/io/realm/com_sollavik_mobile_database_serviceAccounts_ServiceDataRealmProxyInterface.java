/*
 * Declares the getter and setter pairs Realm uses for each persisted field of a service account
 * record: its owning user, numeric id, description, service URL, MDM flag and index, plus two
 * result sets.
 */
package io.realm;

import com.sollavik.mobile.database.printers.PrinterData;
import com.sollavik.mobile.database.serviceAccounts.ServiceCapabilitiesData;
import com.sollavik.mobile.database.userAccounts.UserData;

public interface com_sollavik_mobile_database_serviceAccounts_ServiceDataRealmProxyInterface {
    public UserData realmGet$user();
    public void realmSet$user(UserData value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$serviceUrl();
    public void realmSet$serviceUrl(String value);
    /**
     * Printers and capabilities have getters only, so callers cannot assign these collections
     * here.
     */
    public RealmResults<PrinterData> realmGet$printers();
    public boolean realmGet$mdmService();
    public void realmSet$mdmService(boolean value);
    /**
     * Boxed Integer, unlike the other scalars, so this index can be null.
     */
    public Integer realmGet$mdmServiceIndex();
    public void realmSet$mdmServiceIndex(Integer value);
    public RealmResults<ServiceCapabilitiesData> realmGet$serviceCapabilitiesData();
}
