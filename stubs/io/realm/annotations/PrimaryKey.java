// Stand-in for Realm's @PrimaryKey (Realm is not served for the JVM; its engine is native to
// Android): marks the field whose value identifies a stored object; the in-memory Realm keeps one
// object per value.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey
{
}
