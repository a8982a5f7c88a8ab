/*
 * Holds the getters and setters for one email alias of a printer: its type, address and enabled
 * flag, plus a link to that PrinterData.
 */
package io.realm;

import com.sollavik.mobile.database.printers.PrinterData;

public interface com_sollavik_mobile_database_printers_EmailAliasDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    /**
     * enabled is a primitive boolean, so an alias saved without setting it reads false.
     */
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
    public PrinterData realmGet$printer();
    public void realmSet$printer(PrinterData value);
}
