/*
 * Declares Realm accessor pairs for a stored user account: numeric id, user name, description,
 * byte-array password and iv, an OAuth link, two code and label string pairs, and a
 * last-history-fetched long, plus three collections with getters only.
 */
package io.realm;

import com.sollavik.mobile.database.printJobs.PrintJobData;
import com.sollavik.mobile.database.serviceAccounts.OAuthData;
import com.sollavik.mobile.database.serviceAccounts.ServiceData;
import com.sollavik.mobile.database.userAccounts.TokenData;

public interface com_sollavik_mobile_database_userAccounts_UserDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * Password and iv are stored as raw byte arrays rather than strings, and each has its own
     * setter.
     */
    public byte[] realmGet$password();
    public void realmSet$password(byte[] value);
    public byte[] realmGet$iv();
    public void realmSet$iv(byte[] value);
    /**
     * Services, token data and print jobs come back as RealmResults with no setters, so callers
     * cannot assign these lists through this interface.
     */
    public RealmResults<ServiceData> realmGet$services();
    public RealmResults<TokenData> realmGet$tokenData();
    public OAuthData realmGet$oAuthData();
    public void realmSet$oAuthData(OAuthData value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public RealmResults<PrintJobData> realmGet$printJobs();
    public String realmGet$ricohCode();
    public void realmSet$ricohCode(String value);
    public String realmGet$ricohCodeLabel();
    public void realmSet$ricohCodeLabel(String value);
    public String realmGet$xeroxCode();
    public void realmSet$xeroxCode(String value);
    public String realmGet$xeroxCodeLabel();
    public void realmSet$xeroxCodeLabel(String value);
    public long realmGet$lastHistoryFetched();
    public void realmSet$lastHistoryFetched(long value);
}
