/*
 * Stores one print job as a Realm object, keyed by a unique id, with links to its user and printer
 * records, file locations, server-side identifiers, progress and error fields, and print settings.
 * Every primary-constructor parameter has a default, so Kotlin also emits the no-argument
 * constructor Realm uses to build instances, and the class is open so Realm can subclass it. The
 * secondary constructor makes an unmanaged copy of a job.
 */
package com.sollavik.mobile.database.printJobs

import com.sollavik.mobile.database.printers.PrinterData
import com.sollavik.mobile.database.userAccounts.UserData

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * data representation of a print job
 */
open class PrintJobData(
    @PrimaryKey var id: Long = 0,
    var user: UserData? = null,
    var printer: PrinterData? = null,
    var cachedLocation: String? = null,
    var originalFileLocation: String? = null,
    var pdfImageFileLocation: String? = null,
    var docApiUri: String? = null,
    var uuid: String = "",
    var jobReferenceID: Long? = null,
    var type: Int? = 0,
    var jobState: Int? = 0,
    var lastActivityDateTime: String? = null,
    var jobStartTime: Long? = null,
    var jobSize: Long? = null,
    var jobPageCount: Int? = null,
    var jobImpressionCount: Int? = null,
    var submissionDestinationID: Long? = null,
    var submissionDestinationUUID: String? = null,
    var outputDestinationUUID: String? = null,
    var outputDestinationExtUID: String? = null,
    var outputDestinationID: String? = null,
    var userUUID: String? = null,
    var jobOwner: String? = null,
    var userEmail: String? = null,
    var clientUID: String? = null,
    var sessionMetaData: String? = null,
    var networkLogin: String? = null,
    var releaseMode: Int? = 0,
    var releaseCode: String? = null,
    var jobEncryption: Boolean? = false,
    var jobName: String? = null,
    var documentName: String? = null,
    var documentFormat: String? = null,
    var documentExt: String? = null,
    var jobExternalID: String? = null,
    var currentStage: Int? = 0,
    var lastReportedSWName: String? = null,
    var printCount: Int? = null,
    var transmittedDataSize: Long? = null,
    var errorMessage: String? = null,
    var errorMessageID: String? = null,
    var jobComplete: String? = null,
    var documentPageCount: Int? = null,
    var documentFormatCode: String? = null,
    var directPrint: Boolean? = false,
    var colorOutput: Boolean? = false,
    var duplexOutput: String? = null,
    /**
     * settings
     */
    var submitOpts: String? = null,
    var sides: Int ? = null,
    var copies: Int = 1,
    var orientation: String = "Document",
    var collate: Boolean = true,
    var printColorMode: String? = null,
    var media: Int? = 1,
    var pageRanges: String? = null,
    var sheetRange: String? = null,
    var finishings: String? = null,
    var webUrl: String? = null,
    var aaaUrl: String? = null,
) : RealmObject() {

    // Passes each of p's properties, by position, in the same order as the primary constructor, so
    // the new instance is a field-by-field copy, including the same id. User and printer are not
    // duplicated: the copy holds the same UserData and PrinterData references as p. Because
    // arguments are positional, a new property must be added here at its matching position; many
    // neighbours share the type String? or Int?, so a misplaced argument can still compile and
    // quietly fill the wrong field. The copy is a plain object, so edits to it do not reach the
    // database until it is written back.
    constructor(
        p: PrintJobData
    ) : this(
    p.id,
    p.user,
    p.printer,
    p.cachedLocation,
    p.originalFileLocation,
    p.pdfImageFileLocation,
    p.docApiUri,
    p.uuid,
    p.jobReferenceID,
    p.type,
    p.jobState,
    p.lastActivityDateTime,
    p.jobStartTime,
    p.jobSize,
    p.jobPageCount,
    p.jobImpressionCount,
    p.submissionDestinationID,
    p.submissionDestinationUUID,
    p.outputDestinationUUID,
    p.outputDestinationExtUID,
    p.outputDestinationID,
    p.userUUID,
    p.jobOwner,
    p.userEmail,
    p.clientUID,
    p.sessionMetaData,
    p.networkLogin,
    p.releaseMode,
    p.releaseCode,
    p.jobEncryption,
    p.jobName,
    p.documentName,
    p.documentFormat,
    p.documentExt,
    p.jobExternalID,
    p.currentStage,
    p.lastReportedSWName,
    p.printCount,
    p.transmittedDataSize,
    p.errorMessage,
    p.errorMessageID,
    p.jobComplete,
    p.documentPageCount,
    p.documentFormatCode,
    p.directPrint,
    p.colorOutput,
    p.duplexOutput,
    p.submitOpts,
    p.sides,
    p.copies,
    p.orientation,
    p.collate,
    p.printColorMode,
    p.media,
    p.pageRanges,
    p.sheetRange,
    p.finishings,
    p.webUrl,
    p.aaaUrl
    )
}
