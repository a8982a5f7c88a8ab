/*
 * Holds the getters and setters for the capability record of one service. It stores name, version,
 * auth type and flags, a file size limit, deployment mode and last-modified text. It also stores
 * the authorization, token, user-info, issuer, users, directory search, jobs and document
 * endpoints, plus an error code. The record links back to its ServiceData through the servicedata
 * field. Every value is a nullable boxed type or String except the primitive id.
 */
package io.realm;

import com.sollavik.mobile.database.serviceAccounts.ServiceData;

public interface com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$service_name();
    public void realmSet$service_name(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
    public String realmGet$authType();
    public void realmSet$authType(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    /**
     * ponUsers, hasSRA, hasPreview and the later hasDocApi are nullable Booleans. A null means the
     * value was never stored, and unboxing it throws a NullPointerException.
     */
    public Boolean realmGet$ponUsers();
    public void realmSet$ponUsers(Boolean value);
    public Boolean realmGet$hasSRA();
    public void realmSet$hasSRA(Boolean value);
    public Boolean realmGet$hasPreview();
    public void realmSet$hasPreview(Boolean value);
    /**
     * max_file_size is a nullable Integer, so a stored null differs from a limit of 0.
     */
    public Integer realmGet$max_file_size();
    public void realmSet$max_file_size(Integer value);
    public String realmGet$deployment_mode();
    public void realmSet$deployment_mode(String value);
    /**
     * last_modified is kept as plain text; nothing here parses it into a date.
     */
    public String realmGet$last_modified();
    public void realmSet$last_modified(String value);
    /**
     * Setting null clears only this link; the ServiceData record stays in the database.
     */
    public ServiceData realmGet$servicedata();
    public void realmSet$servicedata(ServiceData value);
    public Boolean realmGet$hasDocApi();
    public void realmSet$hasDocApi(Boolean value);
    public String realmGet$authorizationEndpoint();
    public void realmSet$authorizationEndpoint(String value);
    public String realmGet$tokenEndPoint();
    public void realmSet$tokenEndPoint(String value);
    public String realmGet$userInfoEndpoint();
    public void realmSet$userInfoEndpoint(String value);
    public String realmGet$issuer();
    public void realmSet$issuer(String value);
    /**
     * Each endpoint string (users, dirSearch, jobsApi) has a matching response-type string stored
     * beside it. The pairs are separate fields and are set one by one, so updating an endpoint
     * leaves its response type unchanged.
     */
    public String realmGet$usersEndpoint();
    public void realmSet$usersEndpoint(String value);
    public String realmGet$usersResponseType();
    public void realmSet$usersResponseType(String value);
    public String realmGet$dirSearchEndpoint();
    public void realmSet$dirSearchEndpoint(String value);
    public String realmGet$dirSearchResponseType();
    public void realmSet$dirSearchResponseType(String value);
    public String realmGet$jobsApiEndpoint();
    public void realmSet$jobsApiEndpoint(String value);
    public String realmGet$jobsApiResponseType();
    public void realmSet$jobsApiResponseType(String value);
    public String realmGet$docApiEndpoint();
    public void realmSet$docApiEndpoint(String value);
    /**
     * errorCode is a nullable String stored alongside the capability values and does not clear
     * them.
     */
    public String realmGet$errorCode();
    public void realmSet$errorCode(String value);
}
