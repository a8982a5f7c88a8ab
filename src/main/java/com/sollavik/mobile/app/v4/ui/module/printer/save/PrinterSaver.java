/*
 * Copies one printer from a directory search response into the local Realm store, and skips it
 * when a record with its uuid already exists. save fills a PrinterData from the response's nested
 * sections, each only when present, and saves it. It then saves the media, the job processing
 * services and one job accounting inputs record, each pointing at that printer.
 * saveJobAccountingInputs in turn saves each input kind that is present and every language entry,
 * all pointing at the inputs record. All writes go through one RealmHelper, which save closes on
 * both of its exits.
 */
package com.sollavik.mobile.app.v4.ui.module.printer.save;

import com.sollavik.fonyx.apis.dirSearch.DirSearchResponse;
import com.sollavik.mobile.database.RealmHelper;
import com.sollavik.mobile.database.printers.ClientUIDInputData;
import com.sollavik.mobile.database.printers.EmailAddressInputData;
import com.sollavik.mobile.database.printers.JobAccountingInputsData;
import com.sollavik.mobile.database.printers.JobProcessingServiceData;
import com.sollavik.mobile.database.printers.LanguageData;
import com.sollavik.mobile.database.printers.MediaData;
import com.sollavik.mobile.database.printers.NetworkLoginInputData;
import com.sollavik.mobile.database.printers.PrinterData;
import com.sollavik.mobile.database.printers.ReleaseCodeInputData;
import com.sollavik.mobile.database.printers.SessionMetadataInputData;
import com.sollavik.mobile.database.serviceAccounts.ServiceData;

/**
 * Stores a printer a directory search found as a PrinterData of its service, with its media, job
 * processing services and job accounting inputs (each child points back to its parent).
 */
public final class PrinterSaver
{
	/**
	 * Only static methods are offered; the private constructor prevents instances.
	 */
	private PrinterSaver()
	{
	}

	/**
	 * Saves the printer (its uuid is the id) unless a printer with that id is stored already.
	 */
	public static void save(DirSearchResponse.Printer found, long serviceId, boolean saved)
	{
		// One Realm instance serves the lookup and every write below, and it must be closed on
		// each exit.
		RealmHelper realmHelper = new RealmHelper();
		// An existing id returns at once and overwrites nothing, not even the saved flag:
		// save(found, id, true) for a printer already stored with saved false leaves it false.
		if (realmHelper.getPrinterById(found.getUuid()) != null)
		{
			realmHelper.closeRealmInstance();
			return;
		}
		PrinterData printer = new PrinterData();
		// The uuid is both the primary key and the uuid field; getPrinterById matches on the id,
		// so the next call for this printer stops at the check above.
		printer.setId(found.getUuid());
		printer.setUuid(found.getUuid());
		printer.setSaved(saved);
		// Both the linked ServiceData and its raw id are stored; the link is null when no service
		// with serviceId is stored, while serviceID still keeps the number.
		printer.setService(realmHelper.getObjectById(ServiceData.class, serviceId));
		printer.setServiceID(serviceId);
		printer.setPrinterId(found.getPrinterID());
		printer.setPrinterClass(found.getPrinterClass());
		printer.setLocatorCode(found.getLocatorCode());
		printer.setCrypto(found.getCrypto());
		printer.setOnline(found.getOnline());
		printer.setModel(found.getModel());
		printer.setManufacturer(found.getManufacturer());
		printer.setNetwork(found.getNetwork());
		printer.setType(found.getType());
		printer.setAccessClass(found.getAccessClass());
		printer.setAttended(found.getAttended());
		printer.setCoverPage(found.getCoverPage());
		printer.setPageLimit(found.getPageLimit());
		printer.setPayForPrint(found.getPayForPrint());
		printer.setColor(found.getColor());
		printer.setColorCapable(found.getColorCapable());
		printer.setColorPermit(found.getColorPermit());
		printer.setDuplex(found.getDuplex());
		printer.setDuplexPermit(found.getDuplexPermit());
		// The print service names a printer by its display name unless that is "", then by its
		// organization name: the strings are kept as sent ("" when absent).
		DirSearchResponse.Printer.Organization organization = found.getOrganization();
		// Sections the response omits are skipped, leaving the PrinterData defaults for those
		// fields.
		if (organization != null)
		{
			printer.setOrganizationName(organization.getOrgName());
			printer.setOrganizationDisplayName(organization.getOrgDisplayName());
			printer.setOrganizationLocationDesc(organization.getLocationDesc());
			printer.setOrganizationLocationType(organization.getLocationType());
			printer.setOrganizationDept(organization.getOrgDept());
			printer.setOrganizationBrand(organization.getOrgBrand());
		}
		if (found.getAlias() != null)
		{
			printer.setAliasName(found.getAlias().getNameAlias());
			printer.setAliasAddress(found.getAlias().getAddressAlias());
			printer.setAliasNumeric(found.getAlias().getNumericAlias());
		}
		DirSearchResponse.Printer.Address address = found.getAddress();
		if (address != null)
		{
			printer.setAddressLine1(address.getAddrLine1());
			printer.setAddressLine2(address.getAddrLine2());
			printer.setAddressCity(address.getCity());
			printer.setAddressProvince(address.getProvince());
			printer.setAddressState(address.getState());
			printer.setAddressCountry(address.getCountry());
			printer.setAddressPostal(address.getPostal());
			printer.setAddressGeoLocation(address.getGeoLocation());
		}
		// Both levels of the abstract are checked, since either may be missing.
		if (found.getAbstract() != null && found.getAbstract().getPrinterAbstract() != null)
		{
			printer.setLocationDescription(found.getAbstract().getPrinterAbstract().getLocation());
		}
		if (found.getHoursOfOperation() != null)
		{
			printer.setHoursOfOperation(found.getHoursOfOperation().getHours());
		}
		if (found.getJobRelease() != null)
		{
			printer.setJobReleaseUse(found.getJobRelease().getUse());
			printer.setJobReleaseLabel(found.getJobRelease().getLabel());
			printer.setJobReleaseMode(found.getJobRelease().getReleaseMode());
		}
		if (found.getAuthData() != null)
		{
			printer.setPrintAuthentication(found.getAuthData().getPrn_auth_supported());
		}
		// Each saveObject call commits its own transaction, so the printer and each child are
		// written one by one rather than together.
		realmHelper.saveObject(printer);

		if (found.getMediaSupported() != null && found.getMediaSupported().getMedia() != null)
		{
			for (DirSearchResponse.Printer.MediaSupported.Media media : found.getMediaSupported().getMedia())
			{
				// getNextKey reads the current largest MediaData id, so with ids 1 to 4 stored the
				// first medium gets 5 and the next 6. The key is read per object, after the
				// previous save has committed.
				realmHelper.saveObject(new MediaData(realmHelper.getNextKey(MediaData.class), media.getDefault(),
						media.getMediaSizeName(), media.getMediaSizeDim(), media.getMediaSizeNum(), printer));
			}
		}
		if (found.getJobProcessingServices() != null && found.getJobProcessingServices().getJobProcessingService() != null)
		{
			for (DirSearchResponse.Printer.JobProcessingServices.JobProcessingService service : found.getJobProcessingServices().getJobProcessingService())
			{
				// enabled arrives as an int and only 1 counts as enabled; the fifth constructor
				// argument is always null from here.
				realmHelper.saveObject(new JobProcessingServiceData(realmHelper.getNextKey(JobProcessingServiceData.class),
						service.getEnabled() == 1, service.getServiceName(), service.getServiceType(), null,
						service.getServiceURI(), service.getVersion(), printer));
			}
		}
		if (found.getJobAccounting() != null && found.getJobAccounting().getJobAccountingInputs() != null)
		{
			// The accounting inputs are saved only when the response carries them.
			saveJobAccountingInputs(realmHelper, found.getJobAccounting().getJobAccountingInputs(), printer);
		}
		realmHelper.closeRealmInstance();
	}

	/**
	 * The inputs' labels and defaults are stored as null when absent, so the print jobs fall back
	 * to their own labels.
	 */
	private static void saveJobAccountingInputs(RealmHelper realmHelper, DirSearchResponse.Printer.JobAccounting.JobAccountingInputs inputs, PrinterData printer)
	{
		// The parent record is saved first and passed as jai to every input and language record
		// below, each of which links back to it.
		JobAccountingInputsData jai = new JobAccountingInputsData();
		jai.setId(realmHelper.getNextKey(JobAccountingInputsData.class));
		jai.setMode(inputs.getMode());
		jai.setPrinter(printer);
		realmHelper.saveObject(jai);

		if (inputs.getClientUID() != null)
		{
			DirSearchResponse.Printer.JobAccounting.JobAccountingInputs.ClientUID in = inputs.getClientUID();
			// secure arrives as an int and only 1 maps to true; the strings go through orNull, so
			// empty values are stored as null.
			realmHelper.saveObject(new ClientUIDInputData(realmHelper.getNextKey(ClientUIDInputData.class),
					orNull(in.getDefault()), orNull(in.getLabel()), in.getSecure() == 1, orNull(in.getUse()), jai));
		}
		if (inputs.getEmailAddress() != null)
		{
			DirSearchResponse.Printer.JobAccounting.JobAccountingInputs.EmailAddress in = inputs.getEmailAddress();
			realmHelper.saveObject(new EmailAddressInputData(realmHelper.getNextKey(EmailAddressInputData.class),
					orNull(in.getDefault()), orNull(in.getLabel()), orNull(in.getUse()), jai));
		}
		if (inputs.getNetworkLogin() != null)
		{
			DirSearchResponse.Printer.JobAccounting.JobAccountingInputs.NetworkLogin in = inputs.getNetworkLogin();
			realmHelper.saveObject(new NetworkLoginInputData(realmHelper.getNextKey(NetworkLoginInputData.class),
					orNull(in.getDefault()), orNull(in.getLabel()), orNull(in.getUse()), jai));
		}
		if (inputs.getReleaseCode() != null)
		{
			DirSearchResponse.Printer.JobAccounting.JobAccountingInputs.ReleaseCode in = inputs.getReleaseCode();
			// The argument order differs from the other inputs: use comes first and there is no
			// default value. The length and auto values pass through unchanged, and userEdit is
			// true only for 1.
			realmHelper.saveObject(new ReleaseCodeInputData(realmHelper.getNextKey(ReleaseCodeInputData.class),
					orNull(in.getUse()), orNull(in.getLabel()), orNull(in.getType()), orNull(in.getPattern()), orNull(in.getDesc()),
					in.getMinLength(), in.getMaxLength(), in.getAutoLength(), in.getAutoCreate(), in.getUserEdit() == 1, jai));
		}
		if (inputs.getSessionMetaData() != null)
		{
			DirSearchResponse.Printer.JobAccounting.JobAccountingInputs.SessionMetaData in = inputs.getSessionMetaData();
			// The two trailing flags are always stored as false from here.
			realmHelper.saveObject(new SessionMetadataInputData(realmHelper.getNextKey(SessionMetadataInputData.class),
					orNull(in.getDefault()), orNull(in.getLabel()), orNull(in.getUse()), orNull(in.getType()), orNull(in.getPattern()),
					orNull(in.getDesc()), in.getMinLength(), in.getMaxLength(), in.getSecure() == 1, false, false, jai));
		}
		// The labels in each language: entries of the outer langDict.
		if (inputs.getLangDict() != null && inputs.getLangDict().getLangDict() != null)
		{
			// One LanguageData is saved per locale entry, holding the five input labels for that
			// locale.
			for (DirSearchResponse.Printer.JobAccounting.JobAccountingInputs.LangDict lang : inputs.getLangDict().getLangDict())
			{
				realmHelper.saveObject(new LanguageData(realmHelper.getNextKey(LanguageData.class), lang.getLocale(),
						orNull(lang.getReleaseCodeLabel()), orNull(lang.getNetworkLoginLabel()), orNull(lang.getEmailAddressLabel()),
						orNull(lang.getClientUIDLabel()), orNull(lang.getSessionMetaDataLabel()), jai));
			}
		}
	}

	private static String orNull(String value)
	{
		// Maps both null and "" to null; other strings, including blanks such as " ", pass
		// unchanged.
		return value == null || value.isEmpty() ? null : value;
	}
}
