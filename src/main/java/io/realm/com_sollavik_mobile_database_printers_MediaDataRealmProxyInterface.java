/*
 * Holds the getters and setters for one media size entry of a printer: dimension text, name,
 * numeric size value and a default flag, plus the PrinterData link that places it in that
 * printer's mediaSupported results.
 */
package io.realm;

import com.sollavik.mobile.database.printers.PrinterData;

public interface com_sollavik_mobile_database_printers_MediaDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$mediaSizeDim();
    public void realmSet$mediaSizeDim(String value);
    public String realmGet$mediaSizeName();
    public void realmSet$mediaSizeName(String value);
    /**
     * mediaSizeNum is a primitive int, so it reads 0 when unset. isDefault is a nullable Boolean.
     */
    public int realmGet$mediaSizeNum();
    public void realmSet$mediaSizeNum(int value);
    public Boolean realmGet$isDefault();
    public void realmSet$isDefault(Boolean value);
    public PrinterData realmGet$printer();
    public void realmSet$printer(PrinterData value);
}
