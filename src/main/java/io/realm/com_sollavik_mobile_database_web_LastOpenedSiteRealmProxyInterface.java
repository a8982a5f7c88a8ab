/*
 * Declares Realm accessor pairs for a stored last-opened site record: a primitive long id and
 * title, address and location strings.
 */
package io.realm;

public interface com_sollavik_mobile_database_web_LastOpenedSiteRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
}
