// Stand-in for Realm's RealmResults (Realm is not served for the JVM; its engine is native to
// Android): a read-only, live list; its query runs on the in-memory store each time it is read,
// so objects saved later show up in it.
package io.realm;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * Only reads as a List, while Realm's RealmResults also has where(), sort() and
 * deleteAllFromRealm().
 */
public class RealmResults<E> extends AbstractList<E>
{
	private final Supplier<List<E>> query;

	RealmResults(Supplier<List<E>> query)
	{
		this.query = query;
	}

	@Override
	public E get(int index)
	{
		return query.get().get(index);
	}

	@Override
	public int size()
	{
		return query.get().size();
	}

	@Override
	public Iterator<E> iterator()
	{
		// One run of the query per iteration.
		return query.get().iterator();
	}
}
