/*
 * Holds the getter and setter pairs through which Realm reads and writes each stored field of a
 * print job record, including its links to a UserData owner and a PrinterData printer. Realm's
 * proxy for the model class implements this interface. Field reads and writes on a managed job go
 * through these methods, so each getter reads the stored value and each setter writes it to the
 * database. Boxed types such as Boolean, Integer and Long mark fields that can be null. The
 * primitive id, copies and collate fields always hold a value.
 */
package io.realm;

import com.sollavik.mobile.database.printers.PrinterData;
import com.sollavik.mobile.database.userAccounts.UserData;

/**
 * Each method name is realmGet$ or realmSet$ followed by the exact model field name. Renaming or
 * retyping a field in the model therefore changes these signatures and the stored schema together,
 * and existing databases then need a Realm migration.
 */
public interface com_sollavik_mobile_database_printJobs_PrintJobDataRealmProxyInterface {
    /**
     * A primitive long cannot be null, so a job whose id was never set reads back as 0.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$userUUID();
    public void realmSet$userUUID(String value);
    /**
     * Returns the linked UserData object, or null when no link is stored. Setting null clears only
     * the link; the user record itself stays in the database.
     */
    public UserData realmGet$user();
    public void realmSet$user(UserData value);
    /**
     * A boxed Boolean has three states: true, false, and null when never set. Unboxing it straight
     * into a boolean throws a NullPointerException in the null case.
     */
    public Boolean realmGet$directPrint();
    public void realmSet$directPrint(Boolean value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public String realmGet$webUrl();
    public void realmSet$webUrl(String value);
    public String realmGet$jobOwner();
    public void realmSet$jobOwner(String value);
    public String realmGet$outputDestinationID();
    public void realmSet$outputDestinationID(String value);
    public String realmGet$releaseCode();
    public void realmSet$releaseCode(String value);
    public String realmGet$orientation();
    public void realmSet$orientation(String value);
    /**
     * copies and collate are primitives. A job saved without setting them reads back 0 copies and
     * collate false, never null.
     */
    public int realmGet$copies();
    public void realmSet$copies(int value);
    public boolean realmGet$collate();
    public void realmSet$collate(boolean value);
    public String realmGet$pageRanges();
    public void realmSet$pageRanges(String value);
    public String realmGet$sheetRange();
    public void realmSet$sheetRange(String value);
    public String realmGet$jobName();
    public void realmSet$jobName(String value);
    public String realmGet$originalFileLocation();
    public void realmSet$originalFileLocation(String value);
    public String realmGet$cachedLocation();
    public void realmSet$cachedLocation(String value);
    public String realmGet$pdfImageFileLocation();
    public void realmSet$pdfImageFileLocation(String value);
    public String realmGet$documentName();
    public void realmSet$documentName(String value);
    public String realmGet$documentExt();
    public void realmSet$documentExt(String value);
    public String realmGet$documentFormat();
    public void realmSet$documentFormat(String value);
    public String realmGet$documentFormatCode();
    public void realmSet$documentFormatCode(String value);
    public Boolean realmGet$colorOutput();
    public void realmSet$colorOutput(Boolean value);
    public Boolean realmGet$jobEncryption();
    public void realmSet$jobEncryption(Boolean value);
    public Integer realmGet$media();
    public void realmSet$media(Integer value);
    public String realmGet$printColorMode();
    public void realmSet$printColorMode(String value);
    public String realmGet$duplexOutput();
    public void realmSet$duplexOutput(String value);
    /**
     * The linked PrinterData is a live object. Changes made to that printer elsewhere are visible
     * through this getter without setting the link again.
     */
    public PrinterData realmGet$printer();
    public void realmSet$printer(PrinterData value);
    public Integer realmGet$printCount();
    public void realmSet$printCount(Integer value);
    public String realmGet$finishings();
    public void realmSet$finishings(String value);
    public String realmGet$clientUID();
    public void realmSet$clientUID(String value);
    public String realmGet$networkLogin();
    public void realmSet$networkLogin(String value);
    public String realmGet$sessionMetaData();
    public void realmSet$sessionMetaData(String value);
    public String realmGet$userEmail();
    public void realmSet$userEmail(String value);
    public String realmGet$submitOpts();
    public void realmSet$submitOpts(String value);
    public String realmGet$jobComplete();
    public void realmSet$jobComplete(String value);
    public String realmGet$lastReportedSWName();
    public void realmSet$lastReportedSWName(String value);
    public Integer realmGet$jobState();
    public void realmSet$jobState(Integer value);
    public Integer realmGet$documentPageCount();
    public void realmSet$documentPageCount(Integer value);
    public Integer realmGet$jobPageCount();
    public void realmSet$jobPageCount(Integer value);
    public Integer realmGet$jobImpressionCount();
    public void realmSet$jobImpressionCount(Integer value);
    /**
     * jobSize, transmittedDataSize, jobStartTime and the other Long fields are nullable 64-bit
     * values. Compare them with equals or after unboxing, because == on two Long objects compares
     * references, not numbers.
     */
    public Long realmGet$jobSize();
    public void realmSet$jobSize(Long value);
    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String value);
    public String realmGet$errorMessageID();
    public void realmSet$errorMessageID(String value);
    public Integer realmGet$sides();
    public void realmSet$sides(Integer value);
    /**
     * submissionDestinationID and submissionDestinationUUID are separate fields. Setting one does
     * not update the other.
     */
    public Long realmGet$submissionDestinationID();
    public void realmSet$submissionDestinationID(Long value);
    public String realmGet$submissionDestinationUUID();
    public void realmSet$submissionDestinationUUID(String value);
    public String realmGet$lastActivityDateTime();
    public void realmSet$lastActivityDateTime(String value);
    public Long realmGet$transmittedDataSize();
    public void realmSet$transmittedDataSize(Long value);
    public String realmGet$aaaUrl();
    public void realmSet$aaaUrl(String value);
    public Integer realmGet$currentStage();
    public void realmSet$currentStage(Integer value);
    public String realmGet$jobExternalID();
    public void realmSet$jobExternalID(String value);
    public Long realmGet$jobStartTime();
    public void realmSet$jobStartTime(Long value);
    public String realmGet$docApiUri();
    public void realmSet$docApiUri(String value);
    public String realmGet$outputDestinationUUID();
    public void realmSet$outputDestinationUUID(String value);
    public String realmGet$outputDestinationExtUID();
    public void realmSet$outputDestinationExtUID(String value);
    /**
     * releaseMode is a nullable Integer, so a stored null and a stored 0 are different values.
     */
    public Integer realmGet$releaseMode();
    public void realmSet$releaseMode(Integer value);
    public Long realmGet$jobReferenceID();
    public void realmSet$jobReferenceID(Long value);
}
