/*
 * Holds the getters and setters for stored OAuth client settings: registration, authorization,
 * token, user-info and discovery URIs, client id, redirect URI and scope. It also stores the auth
 * state as one JSON string and a configuration error text, and links to a UserData record.
 */
package io.realm;

import com.sollavik.mobile.database.userAccounts.UserData;

public interface com_sollavik_mobile_database_serviceAccounts_OAuthDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * This link named printer holds a UserData object, not a PrinterData. It reads null when no
     * link is stored.
     */
    public UserData realmGet$printer();
    public void realmSet$printer(UserData value);
    public String realmGet$registrationEndpointUri();
    public void realmSet$registrationEndpointUri(String value);
    public String realmGet$authEndpointUri();
    public void realmSet$authEndpointUri(String value);
    public String realmGet$tokenEndpointUri();
    public void realmSet$tokenEndpointUri(String value);
    public String realmGet$userInfoEndpointUri();
    public void realmSet$userInfoEndpointUri(String value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$redirectUri();
    public void realmSet$redirectUri(String value);
    public String realmGet$scope();
    public void realmSet$scope(String value);
    /**
     * isHttpsRequired is a primitive boolean, so a record saved without setting it reads false.
     */
    public boolean realmGet$isHttpsRequired();
    public void realmSet$isHttpsRequired(boolean value);
    public String realmGet$discoveryUri();
    public void realmSet$discoveryUri(String value);
    /**
     * The auth state is kept as a single JSON string. These accessors only store and return the
     * text and do not parse or check it.
     */
    public String realmGet$authStateJsonString();
    public void realmSet$authStateJsonString(String value);
    /**
     * configurationError is a nullable String; null means no error text was stored.
     */
    public String realmGet$configurationError();
    public void realmSet$configurationError(String value);
}
