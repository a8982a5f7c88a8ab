/*
 * Plain integer constants, plus one single-member set per notification group.
 * PrintJobDetailModuleFragment.stateText tests a state against the sets in turn, so CANCELLED,
 * which is in none of them, reads as failed.
 */
package com.sollavik.fonyx.constants

/**
 * Values of PrintJobData.jobState, and the sets the job notifications group them in.
 */
object JobState {
    /** Held: the printer needs job accounting input before the job is sent. */
    const val HELD = -1
    /** Saved and handed to the worker, not sent yet (PrintJobData's default). */
    const val QUEUED = 0
    /** The print server accepted the document. */
    const val SENT = 1
    /** Sending failed or the server refused the document. */
    const val FAILED = 2
    /** The server asked for the user's sign-in (HTTP 401/403). */
    const val AUTHORIZATION = 3
    /** Cancelled before it was sent. */
    const val CANCELLED = 4

    val USER_INPUT_STATE = setOf(HELD)
    val PENDING_STATE = setOf(QUEUED)
    val SUCCESS_STATE = setOf(SENT)
    val FAILED_STATE = setOf(FAILED)
    val AUTHORIZATION_STATE = setOf(AUTHORIZATION)
}
