// Stand-in for Realm's RealmObject (Realm is not served for the JVM; its engine is native to
// Android): the base class of the stored models; the in-memory Realm reads and writes their
// fields directly.
package io.realm;

/**
 * Has no isManaged, isValid or deleteFromRealm, unlike Realm's RealmObject.
 */
public abstract class RealmObject
{
}
