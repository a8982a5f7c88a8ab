// Stand-in for Realm (Realm is not served for the JVM; its engine is native to Android): an
// in-memory object store for the models. Realm.init(Context) must come first, as with Realm;
// a new application context starts a new, empty store. One object is kept per primary key:
// copyToRealmOrUpdate stores the given object, or copies its fields into the stored object with
// the same key, and stores the objects it links to in the same way. @LinkingObjects fields of
// stored objects are live results of the objects whose named field points back.
package io.realm;

import android.content.Context;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm
{
	private static Context initContext;
	private static Store defaultStore;

	final Store store;
	private boolean inTransaction;
	private boolean closed;

	private Realm(Store store)
	{
		this.store = store;
	}

	public static synchronized void init(Context context)
	{
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (app != initContext)
		{
			initContext = app;
			defaultStore = new Store();
		}
	}

	public static synchronized Realm getDefaultInstance()
	{
		if (defaultStore == null)
		{
			throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
		}
		// Every call gives a new instance over the one store, with no reference count and no
		// thread check; Realm reuses an open instance per thread and throws when an instance is
		// used from another thread.
		return new Realm(defaultStore);
	}

	public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz)
	{
		checkOpen();
		return new RealmQuery<>(this, clazz);
	}

	public void beginTransaction()
	{
		checkOpen();
		// A second beginTransaction only sets the flag again; Realm throws IllegalStateException
		// when a write transaction is already open.
		inTransaction = true;
	}

	public void commitTransaction()
	{
		checkOpen();
		if (!inTransaction)
		{
			throw new IllegalStateException("Changes cannot be committed outside a write transaction.");
		}
		inTransaction = false;
	}

	public <E extends RealmObject> E copyToRealmOrUpdate(E object)
	{
		checkOpen();
		if (!inTransaction)
		{
			throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
		}
		synchronized (store)
		{
			// Changes go straight into the shared store, so they are seen before commit and are
			// never rolled back. A new object is stored and returned as itself, whereas Realm
			// returns a managed copy and leaves the argument unmanaged.
			@SuppressWarnings("unchecked")
			E stored = (E) store.upsert(object, new IdentityHashMap<>());
			return stored;
		}
	}

	public void deleteAll()
	{
		checkOpen();
		if (!inTransaction)
		{
			throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
		}
		store.clear();
	}

	/** All instances share the one in-memory store, so every change is already visible. */
	public void refresh()
	{
		checkOpen();
	}

	public boolean isClosed()
	{
		return closed;
	}

	public void close()
	{
		closed = true;
	}

	void checkOpen()
	{
		if (closed)
		{
			throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
		}
	}

	static Object read(Object obj, String fieldName)
	{
		try
		{
			return field(obj.getClass(), fieldName).get(obj);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static Field field(Class<?> clazz, String name)
	{
		for (Field f : fields(clazz))
		{
			if (f.getName().equals(name))
			{
				return f;
			}
		}
		throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
	}

	private static List<Field> fields(Class<?> clazz)
	{
		List<Field> list = new ArrayList<>();
		for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass())
		{
			for (Field f : c.getDeclaredFields())
			{
				if (!Modifier.isStatic(f.getModifiers()))
				{
					f.setAccessible(true);
					list.add(f);
				}
			}
		}
		return list;
	}

	private static Object primaryKey(Object obj)
	{
		for (Field f : fields(obj.getClass()))
		{
			if (f.isAnnotationPresent(PrimaryKey.class))
			{
				try
				{
					return f.get(obj);
				}
				catch (IllegalAccessException e)
				{
					throw new IllegalStateException(e);
				}
			}
		}
		// Realm's copyToRealmOrUpdate throws IllegalArgumentException for a class without a
		// primary key.
		return obj; // no primary key: the object is its own key
	}

	static final class Store
	{
		private final Map<Class<?>, Map<Object, RealmObject>> tables = new LinkedHashMap<>();

		@SuppressWarnings("unchecked")
		synchronized <E> List<E> all(Class<E> clazz)
		{
			Map<Object, RealmObject> table = tables.get(clazz);
			return table == null ? new ArrayList<>() : new ArrayList<>((Collection<E>) table.values());
		}

		synchronized void clear()
		{
			tables.clear();
		}

		RealmObject upsert(RealmObject obj, IdentityHashMap<RealmObject, RealmObject> done)
		{
			RealmObject target = done.get(obj);
			if (target != null)
			{
				return target;
			}
			Map<Object, RealmObject> table = tables.computeIfAbsent(obj.getClass(), c -> new LinkedHashMap<>());
			Object key = primaryKey(obj);
			target = table.get(key);
			if (target == null)
			{
				target = obj;
				table.put(key, obj);
			}
			done.put(obj, target);
			try
			{
				for (Field f : fields(obj.getClass()))
				{
					LinkingObjects links = f.getAnnotation(LinkingObjects.class);
					if (links != null)
					{
						if (target == obj)
						{
							f.set(obj, linkingResults(obj, f, links.value()));
						}
						continue;
					}
					Object value = f.get(obj);
					if (value instanceof RealmObject)
					{
						value = upsert((RealmObject) value, done);
					}
					else if (value instanceof RealmList)
					{
						RealmList<Object> list = new RealmList<>();
						for (Object item : (RealmList<?>) value)
						{
							list.add(item instanceof RealmObject ? upsert((RealmObject) item, done) : item);
						}
						value = list;
					}
					f.set(target, value);
				}
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
			return target;
		}

		/** Live results of the stored objects of the field's element class whose field `name` links to target. */
		private RealmResults<RealmObject> linkingResults(RealmObject target, Field f, String name)
		{
			@SuppressWarnings("unchecked")
			Class<RealmObject> source = (Class<RealmObject>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
			Object key = primaryKey(target);
			return new RealmResults<>(() -> {
				List<RealmObject> found = new ArrayList<>();
				for (RealmObject candidate : all(source))
				{
					Object link = read(candidate, name);
					Collection<?> links = link instanceof Collection ? (Collection<?>) link : java.util.Collections.singletonList(link);
					for (Object l : links)
					{
						if (l != null && l.getClass() == target.getClass() && primaryKey(l).equals(key))
						{
							found.add(candidate);
							break;
						}
					}
				}
				return found;
			});
		}
	}
}
