/*
 * Holds the getters and setters through which Realm reads and writes a stored printer: its
 * identifiers, address and location texts, organization fields, capability and permission values,
 * release and payment settings, and links to a ServiceData and to parent printers. Realm's proxy
 * class implements this interface, and field access on a managed printer goes through these
 * methods. Several getters return read-only RealmResults (child printers, email aliases,
 * processing services, accounting inputs, supported media). Realm fills these from other records
 * whose links point at this printer, so they have no setters. Boxed types mark nullable fields;
 * the primitive online and saved fields always hold a value.
 */
package io.realm;

import com.sollavik.mobile.database.printers.EmailAliasData;
import com.sollavik.mobile.database.printers.JobAccountingInputsData;
import com.sollavik.mobile.database.printers.JobProcessingServiceData;
import com.sollavik.mobile.database.printers.MediaData;
import com.sollavik.mobile.database.printers.PrinterData;
import com.sollavik.mobile.database.serviceAccounts.ServiceData;

/**
 * Each accessor name repeats the model field name exactly as written. Changing a field name in the
 * model changes the method here and the stored schema.
 */
public interface com_sollavik_mobile_database_printers_PrinterDataRealmProxyInterface {
    /**
     * printerId is a nullable Long, while id and uuid are Strings. These are separate fields, and
     * nothing here keeps them in step.
     */
    public Long realmGet$printerId();
    public void realmSet$printerId(Long value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$parentIDs();
    public void realmSet$parentIDs(String value);
    /**
     * parentPrinter is a RealmList, an ordered list of links. Setting it on a managed printer
     * replaces the whole stored list with the given one.
     */
    public RealmList<PrinterData> realmGet$parentPrinter();
    public void realmSet$parentPrinter(RealmList<PrinterData> value);
    /**
     * No setter exists, because this RealmResults field is filled by Realm from other PrinterData
     * records whose links point at this one. It changes as those links change.
     */
    public RealmResults<PrinterData> realmGet$childPrinters();
    public Integer realmGet$color();
    public void realmSet$color(Integer value);
    public String realmGet$addressCity();
    public void realmSet$addressCity(String value);
    public String realmGet$addressProvince();
    public void realmSet$addressProvince(String value);
    public String realmGet$addressState();
    public void realmSet$addressState(String value);
    public String realmGet$addressLine1();
    public void realmSet$addressLine1(String value);
    public String realmGet$addressLine2();
    public void realmSet$addressLine2(String value);
    public String realmGet$addressGeoUnits();
    public void realmSet$addressGeoUnits(String value);
    public String realmGet$addressPostal();
    public void realmSet$addressPostal(String value);
    public String realmGet$addressCountry();
    public void realmSet$addressCountry(String value);
    public String realmGet$network();
    public void realmSet$network(String value);
    public String realmGet$accessClass();
    public void realmSet$accessClass(String value);
    public String realmGet$crypto();
    public void realmSet$crypto(String value);
    public String realmGet$locatorCode();
    public void realmSet$locatorCode(String value);
    public String realmGet$locationDescription();
    public void realmSet$locationDescription(String value);
    public String realmGet$dislayName();
    public void realmSet$dislayName(String value);
    public String realmGet$organizationDisplayName();
    public void realmSet$organizationDisplayName(String value);
    public String realmGet$organizationName();
    public void realmSet$organizationName(String value);
    public String realmGet$printerClass();
    public void realmSet$printerClass(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$searchURL();
    public void realmSet$searchURL(String value);
    /**
     * online is a primitive int, so it never reads null; an unset printer reads 0.
     */
    public int realmGet$online();
    public void realmSet$online(int value);
    public String realmGet$addressGeoLocation();
    public void realmSet$addressGeoLocation(String value);
    /**
     * addressGeoDistance is a nullable Float. Unboxing a null value into a float throws a
     * NullPointerException.
     */
    public Float realmGet$addressGeoDistance();
    public void realmSet$addressGeoDistance(Float value);
    public String realmGet$siteClass();
    public void realmSet$siteClass(String value);
    public String realmGet$siteNum();
    public void realmSet$siteNum(String value);
    public String realmGet$searchPageNum();
    public void realmSet$searchPageNum(String value);
    public String realmGet$searchOrder();
    public void realmSet$searchOrder(String value);
    public String realmGet$organizationBrand();
    public void realmSet$organizationBrand(String value);
    public String realmGet$organizationLocationType();
    public void realmSet$organizationLocationType(String value);
    public String realmGet$organizationLocationDesc();
    public void realmSet$organizationLocationDesc(String value);
    public String realmGet$organizationDept();
    public void realmSet$organizationDept(String value);
    public String realmGet$colorPermit();
    public void realmSet$colorPermit(String value);
    public String realmGet$duplexPermit();
    public void realmSet$duplexPermit(String value);
    /**
     * duplex, attended and colorCapable are nullable Integers, so null and 0 are different stored
     * states. colorPermit and duplexPermit are separate String fields beside them.
     */
    public Integer realmGet$duplex();
    public void realmSet$duplex(Integer value);
    public Integer realmGet$attended();
    public void realmSet$attended(Integer value);
    public Integer realmGet$colorCapable();
    public void realmSet$colorCapable(Integer value);
    public String realmGet$hoursOfOperation();
    public void realmSet$hoursOfOperation(String value);
    public String realmGet$manufacturer();
    public void realmSet$manufacturer(String value);
    public Integer realmGet$pageLimit();
    public void realmSet$pageLimit(Integer value);
    /**
     * emailAlias and jobProcessingService are read-only results. Each EmailAliasData and
     * JobProcessingServiceData record has a PrinterData link, and setting that link is how a
     * record joins this printer's results.
     */
    public RealmResults<EmailAliasData> realmGet$emailAlias();
    public RealmResults<JobProcessingServiceData> realmGet$jobProcessingService();
    /**
     * saved is a primitive boolean, so a printer never marked reads false.
     */
    public boolean realmGet$saved();
    public void realmSet$saved(boolean value);
    /**
     * The service link and the numeric serviceID are stored separately. Setting one leaves the
     * other unchanged.
     */
    public ServiceData realmGet$service();
    public void realmSet$service(ServiceData value);
    public Long realmGet$serviceID();
    public void realmSet$serviceID(Long value);
    public String realmGet$jobReleaseLabel();
    public void realmSet$jobReleaseLabel(String value);
    public String realmGet$jobReleaseUse();
    public void realmSet$jobReleaseUse(String value);
    public String realmGet$jobReleaseMode();
    public void realmSet$jobReleaseMode(String value);
    /**
     * Read-only results filled from JobAccountingInputsData records that link to this printer.
     */
    public RealmResults<JobAccountingInputsData> realmGet$jobAccountingInputs();
    public String realmGet$aliasName();
    public void realmSet$aliasName(String value);
    public String realmGet$aliasAddress();
    public void realmSet$aliasAddress(String value);
    public Long realmGet$aliasNumeric();
    public void realmSet$aliasNumeric(Long value);
    /**
     * payForPrint and coverPage are nullable Integers; check for null before unboxing.
     */
    public Integer realmGet$payForPrint();
    public void realmSet$payForPrint(Integer value);
    public String realmGet$payForPrintDesc();
    public void realmSet$payForPrintDesc(String value);
    public String realmGet$printAuthentication();
    public void realmSet$printAuthentication(String value);
    public Integer realmGet$coverPage();
    public void realmSet$coverPage(Integer value);
    /**
     * Read-only results filled from MediaData records whose printer link points here. To add a
     * media size, set that record's link.
     */
    public RealmResults<MediaData> realmGet$mediaSupported();
}
