/*
 * Each getter does one lookup in a fixed table built once in the private companion. The table maps
 * a media size number to a (width, height) pair in mils. Inch sizes are scaled by 1000; millimetre
 * sizes are converted and rounded when the table is built.
 */
package com.sollavik.fonyx.helpers

/**
 * Sizes of the media a printer lists, by its media size number (the standard paper size numbers:
 * 1 Letter, 5 Legal, 8 A3, 9 A4, ...), in mils (thousandths of an inch). Unknown numbers give 0.
 */
class PrinterMediaSizeHelper {

    fun getWidthInMils(mediaSizeNum: Int): Int = SIZES[mediaSizeNum]?.first ?: 0

    fun getHeightInMils(mediaSizeNum: Int): Int = SIZES[mediaSizeNum]?.second ?: 0

    private companion object {
        /**
         * Truncates after scaling, which loses nothing for the table's inch values; for example,
         * 4.125 gives 4125 and 7.25 gives 7250.
         */
        fun inches(width: Double, height: Double) = Pair((width * 1000).toInt(), (height * 1000).toInt())
        /**
         * width * 1000 is integer math before the division by 25.4 turns it into a Double, and the
         * result is rounded to the nearest mil. For example, A4 at 210 by 297 mm gives 8268 by
         * 11693.
         */
        fun mm(width: Int, height: Int) = Pair(Math.round(width * 1000 / 25.4).toInt(), Math.round(height * 1000 / 25.4).toInt())

        val SIZES: Map<Int, Pair<Int, Int>> = mapOf(
            1 to inches(8.5, 11.0),     // Letter
            2 to inches(8.5, 11.0),     // Letter small
            3 to inches(11.0, 17.0),    // Tabloid
            4 to inches(17.0, 11.0),    // Ledger
            5 to inches(8.5, 14.0),     // Legal
            6 to inches(5.5, 8.5),      // Statement
            7 to inches(7.25, 10.5),    // Executive
            8 to mm(297, 420),          // A3
            9 to mm(210, 297),          // A4
            10 to mm(210, 297),         // A4 small
            11 to mm(148, 210),         // A5
            12 to mm(250, 354),         // B4 (JIS)
            13 to mm(182, 257),         // B5 (JIS)
            14 to inches(8.5, 13.0),    // Folio
            20 to inches(4.125, 9.5),   // Envelope #10
            27 to mm(110, 220),         // Envelope DL
            28 to mm(162, 229)          // Envelope C5
        )
    }
}
