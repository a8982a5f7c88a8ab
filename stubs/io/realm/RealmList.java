// Stand-in for Realm's RealmList (Realm is not served for the JVM; its engine is native to
// Android): a mutable list of links to other stored objects.
package io.realm;

import java.util.ArrayList;

/**
 * A plain ArrayList: it can be changed outside a transaction, unlike Realm's managed lists.
 */
public class RealmList<E> extends ArrayList<E>
{
}
