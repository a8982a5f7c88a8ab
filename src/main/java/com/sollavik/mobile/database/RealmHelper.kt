/*
 * Wraps one Realm instance, taken from the default configuration when the helper is built, behind
 * queries that match on the "id", "saved" and "mdmService" fields and behind single-object writes.
 * Callers build a helper, use it on one thread and call closeRealmInstance when done. The objects
 * and results it returns are live Realm objects tied to that instance.
 */
package com.sollavik.mobile.database

import com.sollavik.mobile.database.printers.PrinterData
import com.sollavik.mobile.database.serviceAccounts.ServiceData

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults

/**
 * Reads and writes the stored models through one Realm instance, opened when the helper is built.
 * Building it before Realm.init throws IllegalStateException.
 */
class RealmHelper {

    private val realm: Realm = Realm.getDefaultInstance()

    fun getSavedPrinters(): RealmResults<PrinterData>? {
        // Returns only printers whose saved flag is true; findAll gives an empty result rather
        // than null when none match.
        return realm.where(PrinterData::class.java).equalTo("saved", true).findAll()
    }

    fun getPrinterById(id: String): PrinterData? {
        return realm.where(PrinterData::class.java).equalTo("id", id).findFirst()
    }

    fun <T : RealmObject> getObjectById(clazz: Class<T>, id: Long): T? {
        return realm.where(clazz).equalTo("id", id).findFirst()
    }

    // One more than the largest id stored for the class, or 1 when none is stored.
    fun <T : RealmObject> getNextKey(clazz: Class<T>): Long {
        // max("id") is null for an empty table, giving 0 + 1 = 1; with ids 3 and 7 stored it gives
        // 8, so ids below the maximum are not reused.
        return (realm.where(clazz).max("id")?.toLong() ?: 0L) + 1
    }

    // Inserts the object, or updates the stored one with the same primary key.
    fun saveObject(obj: RealmObject) {
        // Each call is its own transaction, and beginTransaction throws if one is already open on
        // this instance.
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(obj)
        realm.commitTransaction()
    }

    fun forceRealmSync() {
        // refresh moves this instance to the latest committed state, so writes made through other
        // instances become visible.
        realm.refresh()
    }

    fun closeRealmInstance() {
        // The isClosed check makes a second call harmless.
        if (!realm.isClosed)
            realm.close()
    }

    // The service account the managed configuration (MDM) keeps, if any.
    fun getMdmService(): ServiceData? {
        // findFirst returns a single match, even if several services carry the flag.
        return realm.where(ServiceData::class.java).equalTo("mdmService", true).findFirst()
    }

    // Every stored object of the class (the plug-in's job history lists them).
    fun <T : RealmObject> getAllObjects(clazz: Class<T>): RealmResults<T> {
        return realm.where(clazz).findAll()
    }

    // Deletes every stored object.
    fun deleteAll() {
        realm.beginTransaction()
        realm.deleteAll()
        realm.commitTransaction()
    }
}
