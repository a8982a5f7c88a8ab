/*
 * Maps the XML reply of a directory search onto mutable Kotlin objects through the Simple XML
 * framework, which creates each class by reflection and fills its annotated fields. The root holds
 * three attributes, two counts and two lists of Printer, one filled from repeated parent elements
 * and one from repeated printer elements. Each Printer nests smaller classes for alias, address,
 * media, job release, accounting and abstract data. Every class is non-strict and every mapping
 * optional, so unknown XML is skipped and anything absent keeps its initializer: empty string,
 * zero, false or null. Callers must null-check each nested object and list before walking it.
 */
package com.sollavik.fonyx.apis.dirSearch

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * Non-strict root: elements and attributes not declared below are skipped instead of failing the
 * read, so extra content in the reply does not break parsing. The property initializers give a
 * no-argument constructor, which the framework uses to create the instance.
 */
@Root(strict = false)
class DirSearchResponse {

    @field:Attribute(name = "ponAPIver", required = false)
    var ponAPIver: String = ""

    @field:Attribute(name = "ponSWver", required = false)
    var ponSWver: String = ""

    @field:Attribute(name = "cpsFullAuthLine", required = false)
    var cpsFullAuthLine: String = ""

    /**
     * Read as an integer from element text. A missing element leaves 0, but text that is not a
     * valid integer makes the whole read fail.
     */
    @field:Element(name = "totalCount", required = false)
    var totalCount: Int = 0

    /**
     * Kept apart from totalCount; nothing in this class checks that it matches the size of
     * printerList.
     */
    @field:Element(name = "resultCount", required = false)
    var resultCount: Int = 0

    /**
     * Inline list: parent elements sit directly under the root with no wrapper element, and each
     * one becomes a Printer. The list stays null, not empty, when no parent element appears.
     */
    @field:ElementList(entry = "parent", inline = true, required = false)
    var parentPrinter: MutableList<Printer>? = null

    /**
     * Same Printer type as parentPrinter but filled only from printer elements, so an entry lands
     * in exactly one of the two lists. It is null when the reply has no printer element.
     */
    @field:ElementList(entry = "printer", inline = true, required = false)
    var printerList: MutableList<Printer>? = null




    /**
     * One printer record. Most values are child elements, but printerID, num, uuid, crypto,
     * locatorCode and online are attributes of the record element itself, so moving a value
     * between attribute and element form needs the matching annotation changed too.
     */
    @Root(strict = false)
    class Printer {

        /**
         * Long rather than Int, so identifiers beyond the Int range still parse.
         */
        @field:Attribute(name = "printerID", required = false)
        var printerID: Long = 0

        @field:Attribute(name = "num", required = false)
        var num: Long = 0


        @field:Attribute(name = "uuid", required = false)
        var uuid: String = ""


        @field:Attribute(name = "crypto", required = false)
        var crypto: String = ""



        @field:Attribute(name = "locatorCode", required = false)
        var locatorCode: String = ""

        /**
         * Null when the record has no alias element; the parts are described on Alias.
         */
        @field:Element(name = "alias", required = false)
        var alias: Alias? = null

        @field:Element(name = "submitJobPrinter", required = false)
        var submitJobPrinter: String = ""

        @field:Element(name = "printerClass", required = false)
        var printerClass: String = ""


        @field:Element(name = "printerLang", required = false)
        var printerLang: String = ""

        @field:Element(name = "address", required = false)
        var address: Address? = null

        @field:Element(name = "network", required = false)
        var network: String = ""

        @field:Element(name = "model", required = false)
        var model: String = ""

        @field:Element(name = "manufacturer", required = false)
        var manufacturer: String = ""

        @field:Element(name = "printerModelID", required = false)
        var printerModelID: String = ""

        @field:Element(name = "type", required = false)
        var type: String = ""

        @field:Element(name = "mediaSupported", required = false)
        var mediaSupported: MediaSupported? = null

        @field:Element(name = "coverPage", required = false)
        var coverPage: Int = 0

        @field:Element(name = "colorPermit", required = false)
        var colorPermit: String = ""

        @field:Element(name = "accessClass", required = false)
        var accessClass: String = ""

        /**
         * An attribute of the record element, unlike the child elements around it; a missing
         * attribute leaves 0.
         */
        @field:Attribute(name = "online", required = false)
        var online: Int = 0

        @field:Element(name = "jobRelease", required = false)
        var jobRelease: JobRelease? = null


        @field:Element(name = "hoursOfOperation", required = false)
        var hoursOfOperation: HoursOfOperation? = null

        /**
         * color, colorCapable, attended, duplex, payForPrint and pageLimit are plain integers, and
         * nothing in this file gives their values a meaning.
         */
        @field:Element(name = "color", required = false)
        var color: Int = 0

        @field:Element(name = "colorCapable", required = false)
        var colorCapable: Int = 0

        @field:Element(name = "attended", required = false)
        var attended: Int = 0

        @field:Element(name = "organization", required = false)
        var organization: Organization? = null

        @field:Element(name = "duplex", required = false)
        var duplex: Int = 0

        @field:Element(name = "duplexPermit", required = false)
        var duplexPermit: String = ""

        @field:Element(name = "payForPrint", required = false)
        var payForPrint: Int = 0

        @field:Element(name = "pageLimit", required = false)
        var pageLimit: Int = 0

        @field:Element(name = "jobProcessingServices", required = false)
        var jobProcessingServices: JobProcessingServices? = null

        @field:Element(name = "authData", required = false)
        var authData: AuthData? = null

        @field:Element(name = "jobAccounting", required = false)
        var jobAccounting: JobAccounting? = null

        @field:Element(name = "abstract", required = false)
        var abstract: Abstract? = null




        /**
         * Holds several alias forms: emailAlias collects repeated child elements, while the other
         * three are single child elements.
         */
        @Root(strict = false)
        class Alias {

            /**
             * Declared as a read-only List, unlike the other lists in this file; it stays null
             * when no entry is present.
             */
            @field:ElementList(name = "emailAlias", inline = true, required = false)
            var emailAlias: List<EmailAlias>? = null
            @Root(strict = false)
            class EmailAlias {

                @field:Text(required = false)
                var text: String = ""

                @field:Attribute(name = "type", required = false)
                var type: String = ""

                @field:Attribute(name = "enabled", required = false)
                var enabled: Int = 0
            }

            @field:Element(name = "addressAlias", required = false)
            var addressAlias: String = ""

            /**
             * Parsed as a Long; a missing element leaves 0, which cannot be told apart from an
             * explicit 0.
             */
            @field:Element(name = "numericAlias", required = false)
            var numericAlias: Long = 0

            @field:Element(name = "nameAlias", required = false)
            var nameAlias: String = ""


        }

        @Root(strict = false)
        class Address {

            @field:Element(name = "geoCalcDistanceFrom", required = false)
            var geoCalcDistanceFrom: GeoCalcDistanceFrom? = null
            /**
             * The unit goes in an attribute and the distance in the element body, so a body of 2.5
             * gives geoCalcDistanceFrom = 2.5f, with the attribute text copied into
             * geoCalcDistanceUnits as given.
             */
            @Root(strict = false)
            class GeoCalcDistanceFrom {

                @field:Attribute(name = "geoCalcDistanceUnits", required = false)
                var geoCalcDistanceUnits: String? = null

                /**
                 * Nullable Float, so a missing body stays null instead of 0.0 and callers can tell
                 * "no distance" from a zero distance.
                 */
                @field:Text(required = false)
                var geoCalcDistanceFrom: Float? = null
            }
            /**
             * Kept as raw text; nothing here splits or parses it into coordinates.
             */
            @field:Element(name = "geoLocation", required = false)
            var geoLocation: String = ""


            @field:Element(name = "addrLine1", required = false)
            var addrLine1: String = ""

            @field:Element(name = "addrLine2", required = false)
            var addrLine2: String = ""

            @field:Element(name = "city", required = false)
            var city: String = ""

            @field:Element(name = "province", required = false)
            var province: String = ""

            @field:Element(name = "state", required = false)
            var state: String = ""

            @field:Element(name = "country", required = false)
            var country: String = ""

            @field:Element(name = "postal", required = false)
            var postal: String = ""
        }

        @Root(strict = false)
        class Organization {

            @field:Element(name = "orgName", required = false)
            var orgName: String = ""

            @field:Element(name = "locationDesc", required = false)
            var locationDesc: String = ""

            @field:Element(name = "orgDept", required = false)
            var orgDept: String = ""

            @field:Element(name = "orgBrand", required = false)
            var orgBrand: String = ""

            @field:Element(name = "orgDisplayName", required = false)
            var orgDisplayName: String = ""

            @field:Element(name = "locationType", required = false)
            var locationType: String = ""

            @field:Element(name = "serviceID", required = false)
            var serviceID: String = ""

        }

        @Root(strict = false)
        class MediaSupported {

            @field:ElementList(name = "media", required = false, inline = true)
            var media: MutableList<Media>? = null
            /**
             * One media size entry; mediaSizeNum and default are attributes, while the name and
             * dimension are child elements.
             */
            @Root(strict = false)
            class Media{
                @field:Attribute(name = "mediaSizeNum", required = false)
                var mediaSizeNum: Int = 0

                /**
                 * Parsed as a Boolean from attribute text; a missing attribute leaves false, the
                 * same as an explicit false.
                 */
                @field:Attribute(name = "default", required = false)
                var default: Boolean = false

                @field:Element(name = "mediaSizeName", required = false)
                var mediaSizeName: String = ""

                @field:Element(name = "mediaSizeDim", required = false)
                var mediaSizeDim: String = ""


            }

        }

        /**
         * Holds only attributes of the jobRelease element, so any child element inside it is
         * ignored by the non-strict root.
         */
        @Root(strict = false)
        class JobRelease {

            @field:Attribute(name = "use", required = false)
            var use: String = ""

            @field:Attribute(name = "label", required = false)
            var label: String = ""

            @field:Attribute(name = "releaseMode", required = false)
            var releaseMode: String = ""
        }

        @Root(strict = false)
        class HoursOfOperation {

            @field:Element(name = "hours", required = false)
            var hours: String = ""
        }

        /**
         * Wrapper around repeated service entries; the inner list stays null when the wrapper is
         * present but empty.
         */
        @Root(strict = false)
        class JobProcessingServices {

            @field:ElementList(name = "jobProcessingService", required = false, inline = true)
            var jobProcessingService: MutableList<JobProcessingService>? = null
            /**
             * One service entry; version and enabled are attributes, and the name, type and URI
             * are child elements kept as plain strings.
             */
            @Root(strict = false)
            class JobProcessingService{
                @field:Attribute(name = "version", required = false)
                var version: String = ""

                @field:Attribute(name = "enabled", required = false)
                var enabled: Int = 0

                @field:Element(name = "serviceName", required = false)
                var serviceName: String = ""

                @field:Element(name = "serviceType", required = false)
                var serviceType: String = ""

                @field:Element(name = "serviceURI", required = false)
                var serviceURI: String = ""

            }

        }

        @Root(strict = false)
        class AuthData {

            /**
             * The Kotlin name matches the element name exactly, underscores included.
             */
            @field:Element(name = "prn_auth_supported", required = false)
            var prn_auth_supported: String = ""
        }

        @Root(strict = false)
        class JobAccounting {

            @field:Element(name = "jobAccountingInputs", required = false)
            var jobAccountingInputs: JobAccountingInputs? = null



            /**
             * Mixes child elements (clientUID, emailAddress, langDict, networkLogin, releaseCode,
             * sessionMetaData) with the mode and lang attributes of this element itself. Several
             * inputs carry use, label and default attributes as plain strings, and nothing here
             * interprets them.
             */
            @Root(strict = false)
            class JobAccountingInputs {

                @field:Element(name = "clientUID", required = false)
                var clientUID: ClientUID? = null
                /**
                 * secure is read as an integer, while default stays a string here, unlike the
                 * Boolean default on Media.
                 */
                @Root(strict = false)
                class ClientUID {
                    @field:Attribute(name = "secure", required = false)
                    var secure: Int = 0

                    @field:Attribute(name = "use", required = false)
                    var use: String = ""

                    @field:Attribute(name = "label", required = false)
                    var label: String = ""

                    @field:Attribute(name = "default", required = false)
                    var default: String = ""
                }

                @field:Element(name = "emailAddress", required = false)
                var emailAddress: EmailAddress? = null
                @Root(strict = false)
                class EmailAddress {
                    @field:Attribute(name = "use", required = false)
                    var use: String = ""

                    @field:Attribute(name = "label", required = false)
                    var label: String = ""

                    @field:Attribute(name = "default", required = false)
                    var default: String = ""
                }

                @field:Element(name = "langDict", required = false)
                var langDict: LangDict? = null
                /**
                 * Nests itself: the outer langDict element reads into this class, and its repeated
                 * inner langDict children become the list below, each also a LangDict. An inner
                 * entry could therefore carry its own list as well.
                 */
                @Root(strict = false)
                class LangDict {
                    /**
                     * Read as given; it is not compared with the size of the langDict list.
                     */
                    @field:Attribute(name = "count", required = false)
                    var count: Int = 0
                    @field:ElementList(name = "langDict", required = false, inline = true)
                    var langDict: MutableList<LangDict>? = null

                    /**
                     * locale and the label attributes apply to whichever LangDict level they
                     * appear on, outer or inner.
                     */
                    @field:Attribute(name = "locale", required = false)
                    var locale: String = ""

                    @field:Attribute(name = "releaseCodeLabel", required = false)
                    var releaseCodeLabel: String = ""

                    @field:Attribute(name = "networkLoginLabel", required = false)
                    var networkLoginLabel: String = ""

                    @field:Attribute(name = "emailAddressLabel", required = false)
                    var emailAddressLabel: String = ""

                    @field:Attribute(name = "clientUIDLabel", required = false)
                    var clientUIDLabel: String = ""

                    @field:Attribute(name = "sessionMetaDataLabel", required = false)
                    var sessionMetaDataLabel: String = ""
                }

                /**
                 * Nullable, unlike lang below, so a missing mode stays null while a missing lang
                 * becomes an empty string.
                 */
                @field:Attribute(name = "mode", required = false)
                var mode: String? = null

                @field:Element(name = "networkLogin", required = false)
                var networkLogin: NetworkLogin? = null
                @Root(strict = false)
                class NetworkLogin {
                    @field:Attribute(name = "use", required = false)
                    var use: String = ""

                    @field:Attribute(name = "label", required = false)
                    var label: String = ""

                    @field:Attribute(name = "default", required = false)
                    var default: String = ""
                }

                @field:Element(name = "releaseCode", required = false)
                var releaseCode: ReleaseCode? = null
                /**
                 * Length limits and flags are plain integers. Nothing in this class checks that
                 * minLength is at most maxLength or applies pattern to any value.
                 */
                @Root(strict = false)
                class ReleaseCode {
                    @field:Attribute(name = "autoCreate", required = false)
                    var autoCreate: Int = 0

                    @field:Attribute(name = "autoLength", required = false)
                    var autoLength: Int = 0

                    @field:Attribute(name = "maxLength", required = false)
                    var maxLength: Int = 0

                    @field:Attribute(name = "minLength", required = false)
                    var minLength: Int = 0

                    @field:Attribute(name = "userEdit", required = false)
                    var userEdit: Int = 0

                    @field:Attribute(name = "use", required = false)
                    var use: String = ""

                    @field:Attribute(name = "label", required = false)
                    var label: String = ""

                    @field:Attribute(name = "type", required = false)
                    var type: String = ""

                    @field:Attribute(name = "pattern", required = false)
                    var pattern: String = ""

                    @field:Attribute(name = "desc", required = false)
                    var desc: String = ""
                }

                @field:Element(name = "sessionMetaData", required = false)
                var sessionMetaData: SessionMetaData? = null
                /**
                 * Same shape as ReleaseCode minus its auto and edit flags, plus secure and
                 * default; all values are attributes, and a missing one keeps its initializer.
                 */
                @Root(strict = false)
                class SessionMetaData{
                    @field:Attribute(name = "maxLength", required = false)
                    var maxLength: Int = 0

                    @field:Attribute(name = "minLength", required = false)
                    var minLength: Int = 0

                    @field:Attribute(name = "secure", required = false)
                    var secure: Int = 0

                    @field:Attribute(name = "use", required = false)
                    var use: String = ""

                    @field:Attribute(name = "label", required = false)
                    var label: String = ""

                    @field:Attribute(name = "type", required = false)
                    var type: String = ""

                    @field:Attribute(name = "pattern", required = false)
                    var pattern: String = ""

                    @field:Attribute(name = "desc", required = false)
                    var desc: String = ""

                    @field:Attribute(name = "default", required = false)
                    var default: String = ""
                }

                @field:Attribute(name = "lang", required = false)
                var lang: String = ""
            }
        }

        @Root(strict = false)
        class Abstract {

            /**
             * Null when the abstract element has no printerAbstract child.
             */
            @field:Element(name = "printerAbstract", required = false)
            var printerAbstract: PrinterAbstract? = null
            @Root(strict = false)
            class PrinterAbstract {

                @field:Element(name = "printerDescription", required = false)
                var printerDescription: String = ""

                @field:Element(name = "location", required = false)
                var location: String = ""

                @field:Element(name = "hours", required = false)
                var hours: String = ""

                /**
                 * Read as a Boolean from element text; a missing element leaves false, the same as
                 * an explicit false.
                 */
                @field:Element(name = "includeDescriptionInEmail", required = false)
                var includeDescriptionInEmail: Boolean = false

                @field:Element(name = "includeLocationInEmail", required = false)
                var includeLocationInEmail: Boolean = false

                @field:Element(name = "includeHoursInEmail", required = false)
                var includeHoursInEmail: Boolean = false
            }
        }
    }

}
