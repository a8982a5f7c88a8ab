// Stand-in for Realm's RealmQuery (Realm is not served for the JVM; its engine is native to
// Android): filters the in-memory store's objects of one class by field values.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject>
{
	private final Realm realm;
	private final Class<E> clazz;
	private final List<String> fields = new ArrayList<>();
	private final List<Object> values = new ArrayList<>();

	RealmQuery(Realm realm, Class<E> clazz)
	{
		this.realm = realm;
		this.clazz = clazz;
	}

	/**
	 * Only String, Long and Boolean overloads exist here; Realm's RealmQuery also takes Integer,
	 * Date and other types.
	 */
	public RealmQuery<E> equalTo(String fieldName, String value)
	{
		return filter(fieldName, value);
	}

	public RealmQuery<E> equalTo(String fieldName, Long value)
	{
		return filter(fieldName, value);
	}

	public RealmQuery<E> equalTo(String fieldName, Boolean value)
	{
		return filter(fieldName, value);
	}

	private RealmQuery<E> filter(String fieldName, Object value)
	{
		fields.add(fieldName);
		values.add(value);
		return this;
	}

	/** The live results: the query runs again each time they are read. */
	public RealmResults<E> findAll()
	{
		realm.checkOpen();
		return new RealmResults<>(this::run);
	}

	public E findFirst()
	{
		realm.checkOpen();
		List<E> found = run();
		return found.isEmpty() ? null : found.get(0);
	}

	/** The largest value of a numeric field, or null when no object matches. */
	public Number max(String fieldName)
	{
		realm.checkOpen();
		Number max = null;
		for (E obj : run())
		{
			Number n = (Number) Realm.read(obj, fieldName);
			if (n != null && (max == null || n.doubleValue() > max.doubleValue()))
			{
				max = n;
			}
		}
		return max;
	}

	private List<E> run()
	{
		List<E> found = new ArrayList<>();
		for (E obj : realm.store.all(clazz))
		{
			boolean match = true;
			for (int i = 0; i < fields.size() && match; i++)
			{
				Object v = Realm.read(obj, fields.get(i));
				Object want = values.get(i);
				match = (v instanceof Number && want instanceof Number)
						? ((Number) v).longValue() == ((Number) want).longValue()
						: Objects.equals(v, want);
			}
			if (match)
			{
				found.add(obj);
			}
		}
		return found;
	}
}
