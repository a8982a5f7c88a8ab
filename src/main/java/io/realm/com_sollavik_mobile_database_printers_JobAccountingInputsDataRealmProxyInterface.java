/*
 * Holds the getters and setters for the job accounting input set of one printer: a printer link, a
 * mode string, and read-only collections of the input records that point back to this set. The
 * ClientUIDInputData, NetworkLoginInputData, EmailAddressInputData, SessionMetadataInputData,
 * ReleaseCodeInputData and LanguageData records each carry a link to a JobAccountingInputsData.
 * Those links fill the collections here.
 */
package io.realm;

import com.sollavik.mobile.database.printers.ClientUIDInputData;
import com.sollavik.mobile.database.printers.EmailAddressInputData;
import com.sollavik.mobile.database.printers.LanguageData;
import com.sollavik.mobile.database.printers.NetworkLoginInputData;
import com.sollavik.mobile.database.printers.PrinterData;
import com.sollavik.mobile.database.printers.ReleaseCodeInputData;
import com.sollavik.mobile.database.printers.SessionMetadataInputData;

public interface com_sollavik_mobile_database_printers_JobAccountingInputsDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public PrinterData realmGet$printer();
    public void realmSet$printer(PrinterData value);
    public String realmGet$mode();
    public void realmSet$mode(String value);
    /**
     * These RealmResults getters have no setters, because Realm fills RealmResults fields from the
     * objects that link to this one. To attach an input, set that input's jobAccountingInputsData
     * link to this record; the result set updates on its own.
     */
    public RealmResults<ClientUIDInputData> realmGet$clientUIDInput();
    public RealmResults<NetworkLoginInputData> realmGet$networkLoginInputData();
    public RealmResults<LanguageData> realmGet$langaugeData();
    public RealmResults<EmailAddressInputData> realmGet$emailAddressInputData();
    public RealmResults<SessionMetadataInputData> realmGet$sessionMetadataInputData();
    public RealmResults<ReleaseCodeInputData> realmGet$releaseCodeInputData();
}
