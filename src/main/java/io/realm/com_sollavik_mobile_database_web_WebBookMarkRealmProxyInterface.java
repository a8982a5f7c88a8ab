/*
 * Declares Realm accessor pairs for a stored web bookmark: a primitive long id with title and
 * address strings.
 */
package io.realm;

public interface com_sollavik_mobile_database_web_WebBookMarkRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
}
