/*
 * Parses one fixed dirSearchResponse reply with Simple XML's Persister and checks that values land
 * on DirSearchResponse's nested classes. The reply carries an attribute and an element the model
 * does not name, so the read succeeds only if the mapping ignores unknown content. The first
 * printer exercises repeated siblings read as lists, attributes versus element text, numeric types
 * and nested accounting inputs. The second is bare and shows that absent sections read as null.
 */
package com.sollavik.fonyx.apis.dirSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.simpleframework.xml.core.Persister;

public class DirSearchResponseTest
{
	/**
	 * printerID 3000000001 is beyond the Int maximum of 2147483647, so only a Long getter can hold
	 * it. The inner langDict nests inside an element of the same name.
	 */
	private static final String REPLY =
			"<dirSearchResponse ponAPIver=\"2.1\" ponSWver=\"9.4\" unknownAttr=\"x\">"
			+ "<totalCount>7</totalCount><resultCount>2</resultCount><unknownElement/>"
			+ "<printer printerID=\"3000000001\" uuid=\"u-1\" online=\"1\">"
			+ "<alias><emailAlias type=\"main\" enabled=\"1\">hall@print.test</emailAlias>"
			+ "<emailAlias type=\"alt\">hall2@print.test</emailAlias>"
			+ "<nameAlias>Hall</nameAlias><numericAlias>42</numericAlias></alias>"
			+ "<address><geoCalcDistanceFrom geoCalcDistanceUnits=\"km\">1.5</geoCalcDistanceFrom>"
			+ "<city>Oslo</city></address>"
			+ "<organization><orgDisplayName>Library</orgDisplayName><locationDesc>Floor 2</locationDesc></organization>"
			+ "<mediaSupported><media mediaSizeNum=\"1\" default=\"true\"><mediaSizeName>Letter</mediaSizeName></media>"
			+ "<media mediaSizeNum=\"9\"><mediaSizeName>A4</mediaSizeName></media></mediaSupported>"
			+ "<colorCapable>1</colorCapable><colorPermit>color_default</colorPermit>"
			+ "<jobProcessingServices><jobProcessingService enabled=\"1\"><serviceType>DocumentAPI</serviceType>"
			+ "<serviceURI>https://host/DocApi</serviceURI></jobProcessingService></jobProcessingServices>"
			+ "<jobAccounting><jobAccountingInputs>"
			+ "<clientUID use=\"required\" label=\"User\" secure=\"1\"/>"
			+ "<releaseCode use=\"optional\" userEdit=\"1\" minLength=\"4\" pattern=\"[0-9]+\"/>"
			+ "<langDict count=\"1\"><langDict locale=\"nb_NO\" clientUIDLabel=\"Bruker\"/></langDict>"
			+ "</jobAccountingInputs></jobAccounting>"
			+ "</printer>"
			+ "<printer printerID=\"5\"><organization><orgName>Lab</orgName></organization></printer>"
			+ "</dirSearchResponse>";

	@Test
	public void readsTwoPrintersWithTheirNestedElementsAndInlineLists() throws Exception
	{
		// Persister.read binds the XML string straight into the annotated class tree.
		DirSearchResponse response = new Persister().read(DirSearchResponse.class, REPLY);

		assertEquals("2.1", response.getPonAPIver());
		assertEquals(7, response.getTotalCount());
		// The reply has no parentPrinter element, so the field stays null.
		assertNull(response.getParentPrinter());
		assertEquals(2, response.getPrinterList().size());

		DirSearchResponse.Printer first = response.getPrinterList().get(0);
		// The Long literal matches the value beyond Int range.
		assertEquals(3000000001L, first.getPrinterID());
		assertEquals(1, first.getOnline());
		// Two emailAlias siblings become one list in document order, the second having no enabled
		// attribute.
		assertEquals(2, first.getAlias().getEmailAlias().size());
		assertEquals("hall@print.test", first.getAlias().getEmailAlias().get(0).getText());
		assertEquals(1, first.getAlias().getEmailAlias().get(0).getEnabled());
		assertEquals(42L, first.getAlias().getNumericAlias());
		// The element's text becomes the float and its attribute the units. A delta of 0 demands
		// exact equality, which 1.5 allows because it is exact in binary.
		assertEquals(1.5f, first.getAddress().getGeoCalcDistanceFrom().getGeoCalcDistanceFrom(), 0f);
		assertEquals("km", first.getAddress().getGeoCalcDistanceFrom().getGeoCalcDistanceUnits());
		assertEquals("Floor 2", first.getOrganization().getLocationDesc());
		assertEquals(2, first.getMediaSupported().getMedia().size());
		assertTrue(first.getMediaSupported().getMedia().get(0).getDefault());
		// The second media has no default attribute, so it reads as false.
		assertFalse(first.getMediaSupported().getMedia().get(1).getDefault());
		// mediaSizeNum comes from the attribute: 9 for the A4 entry.
		assertEquals(9, first.getMediaSupported().getMedia().get(1).getMediaSizeNum());
		assertEquals("https://host/DocApi",
				first.getJobProcessingServices().getJobProcessingService().get(0).getServiceURI());

		DirSearchResponse.Printer.JobAccounting.JobAccountingInputs inputs = first.getJobAccounting().getJobAccountingInputs();
		assertEquals("required", inputs.getClientUID().getUse());
		assertEquals(1, inputs.getReleaseCode().getUserEdit());
		assertEquals("[0-9]+", inputs.getReleaseCode().getPattern());
		// The outer langDict's list holds the inner entries; the one for nb_NO gives the label
		// "Bruker".
		assertEquals("Bruker", inputs.getLangDict().getLangDict().get(0).getClientUIDLabel());

		DirSearchResponse.Printer second = response.getPrinterList().get(1);
		// A printer with only an id and an organization still parses.
		assertEquals(5L, second.getPrinterID());
		assertEquals("Lab", second.getOrganization().getOrgName());
		// No mediaSupported element for this printer, so the getter returns null.
		assertNull(second.getMediaSupported());
	}
}
