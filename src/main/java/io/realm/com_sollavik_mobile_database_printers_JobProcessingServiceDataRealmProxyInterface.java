/*
 * Holds the getters and setters for one job processing service attached to a printer: service URI,
 * name, version, type, UI string and enabled flag, plus the PrinterData link.
 */
package io.realm;

import com.sollavik.mobile.database.printers.PrinterData;

public interface com_sollavik_mobile_database_printers_JobProcessingServiceDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$servceURI();
    public void realmSet$servceURI(String value);
    public String realmGet$serviceName();
    public void realmSet$serviceName(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
    /**
     * enabled is a primitive boolean and reads false when never set.
     */
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
    public String realmGet$serviceType();
    public void realmSet$serviceType(String value);
    /**
     * This printer link is what places the service into the matching printer's read-only
     * jobProcessingService results.
     */
    public PrinterData realmGet$printer();
    public void realmSet$printer(PrinterData value);
    public String realmGet$serviceUI();
    public void realmSet$serviceUI(String value);
}
