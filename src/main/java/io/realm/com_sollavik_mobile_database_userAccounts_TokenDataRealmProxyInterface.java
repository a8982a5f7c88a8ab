/*
 * Declares Realm accessor pairs for a stored token record: a string id, links to its user and
 * service, the id, access and refresh token strings, the token type, and two timing values.
 */
package io.realm;

import com.sollavik.mobile.database.serviceAccounts.ServiceData;
import com.sollavik.mobile.database.userAccounts.UserData;

public interface com_sollavik_mobile_database_userAccounts_TokenDataRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public UserData realmGet$user();
    public void realmSet$user(UserData value);
    public ServiceData realmGet$service();
    public void realmSet$service(ServiceData value);
    public String realmGet$idToken();
    public void realmSet$idToken(String value);
    public String realmGet$accessToken();
    public void realmSet$accessToken(String value);
    public String realmGet$refreshToken();
    public void realmSet$refreshToken(String value);
    /**
     * time and expiresIn are boxed Long, so either can hold null, unlike a primitive long.
     */
    public Long realmGet$time();
    public void realmSet$time(Long value);
    public Long realmGet$expiresIn();
    public void realmSet$expiresIn(Long value);
    public String realmGet$tokenType();
    public void realmSet$tokenType(String value);
}
