// Stand-in for Realm's @LinkingObjects (Realm is not served for the JVM; its engine is native to
// Android): on a RealmResults field, names the field of the element class that points back; the
// in-memory Realm fills the field with the stored objects whose named field links to this one.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects
{
	String value();
}
