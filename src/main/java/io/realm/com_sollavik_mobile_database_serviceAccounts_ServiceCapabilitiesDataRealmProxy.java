/*
 * Maps the ServiceCapabilitiesData model onto one Realm table row and moves data into and out of
 * that table. The nested column-info class resolves each field name to a column index. The proxy's
 * realmGet$ and realmSet$ accessors read and write the bound row through a ProxyState that
 * realm$injectObjectContext fills from a thread-local context. Static helpers write rows along
 * three routes: JSON objects or streams, copyOrUpdate/copy/update through OsObjectBuilder, and the
 * insert/insertOrUpdate family that sets native columns directly and returns row indexes. Every
 * write route is keyed by the integer primary key id and uses an identity cache so an object
 * reached twice in one call is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollavik.mobile.database.serviceAccounts.ServiceCapabilitiesData;
import com.sollavik.mobile.database.serviceAccounts.ServiceData;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors go to a stored row instead of Java fields. Every place in
 * this file that constructs it first fills BaseRealm.objectContext with the realm, row and column
 * info and clears it afterwards, because the proxy's state is taken from that context. An instance
 * built any other way would reach the constructor with a null proxyState.
 */
public class com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxy extends ServiceCapabilitiesData
    implements RealmObjectProxy, com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface {

    /**
     * Caches the column index of each of the 25 persisted fields, looked up once by name from the
     * schema. The 25 passed to super matches the 25 addColumnDetails calls below and the 25
     * properties declared in createExpectedObjectSchemaInfo, so adding a field means touching all
     * three places.
     */
    static final class ServiceCapabilitiesDataColumnInfo extends ColumnInfo {
        /**
         * Column of the integer primary key. findFirstLong and nativeFindFirstInt search it to
         * decide between creating and reusing a row.
         */
        long idIndex;
        long versionIndex;
        long errorCodeIndex;
        long last_modifiedIndex;
        long service_nameIndex;
        long companyIndex;
        long authTypeIndex;
        long issuerIndex;
        long docApiEndpointIndex;
        long dirSearchEndpointIndex;
        long dirSearchResponseTypeIndex;
        long jobsApiEndpointIndex;
        long jobsApiResponseTypeIndex;
        long usersEndpointIndex;
        long usersResponseTypeIndex;
        long authorizationEndpointIndex;
        long tokenEndPointIndex;
        long userInfoEndpointIndex;
        long deployment_modeIndex;
        long hasPreviewIndex;
        long hasSRAIndex;
        long hasDocApiIndex;
        long ponUsersIndex;
        long max_file_sizeIndex;
        /**
         * Column of the link to a ServiceData row. Unlike the other indexes it holds a row
         * reference, so it is written with setLink, nullifyLink or addObject rather than a value
         * setter.
         */
        long servicedataIndex;
        /**
         * Highest column index reported by the object schema. It is passed to both OsObjectBuilder
         * instances in this file, in copy and in update, as the column range they must cover.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every index from the live schema of the table named ServiceCapabilitiesData.
         * Each call passes the same string as Java field name and column name, so the two stay
         * identical; a column renamed in storage would need the second argument changed here.
         */
        ServiceCapabilitiesDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceCapabilitiesData");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.errorCodeIndex = addColumnDetails("errorCode", "errorCode", objectSchemaInfo);
            this.last_modifiedIndex = addColumnDetails("last_modified", "last_modified", objectSchemaInfo);
            this.service_nameIndex = addColumnDetails("service_name", "service_name", objectSchemaInfo);
            this.companyIndex = addColumnDetails("company", "company", objectSchemaInfo);
            this.authTypeIndex = addColumnDetails("authType", "authType", objectSchemaInfo);
            this.issuerIndex = addColumnDetails("issuer", "issuer", objectSchemaInfo);
            this.docApiEndpointIndex = addColumnDetails("docApiEndpoint", "docApiEndpoint", objectSchemaInfo);
            this.dirSearchEndpointIndex = addColumnDetails("dirSearchEndpoint", "dirSearchEndpoint", objectSchemaInfo);
            this.dirSearchResponseTypeIndex = addColumnDetails("dirSearchResponseType", "dirSearchResponseType", objectSchemaInfo);
            this.jobsApiEndpointIndex = addColumnDetails("jobsApiEndpoint", "jobsApiEndpoint", objectSchemaInfo);
            this.jobsApiResponseTypeIndex = addColumnDetails("jobsApiResponseType", "jobsApiResponseType", objectSchemaInfo);
            this.usersEndpointIndex = addColumnDetails("usersEndpoint", "usersEndpoint", objectSchemaInfo);
            this.usersResponseTypeIndex = addColumnDetails("usersResponseType", "usersResponseType", objectSchemaInfo);
            this.authorizationEndpointIndex = addColumnDetails("authorizationEndpoint", "authorizationEndpoint", objectSchemaInfo);
            this.tokenEndPointIndex = addColumnDetails("tokenEndPoint", "tokenEndPoint", objectSchemaInfo);
            this.userInfoEndpointIndex = addColumnDetails("userInfoEndpoint", "userInfoEndpoint", objectSchemaInfo);
            this.deployment_modeIndex = addColumnDetails("deployment_mode", "deployment_mode", objectSchemaInfo);
            this.hasPreviewIndex = addColumnDetails("hasPreview", "hasPreview", objectSchemaInfo);
            this.hasSRAIndex = addColumnDetails("hasSRA", "hasSRA", objectSchemaInfo);
            this.hasDocApiIndex = addColumnDetails("hasDocApi", "hasDocApi", objectSchemaInfo);
            this.ponUsersIndex = addColumnDetails("ponUsers", "ponUsers", objectSchemaInfo);
            this.max_file_sizeIndex = addColumnDetails("max_file_size", "max_file_size", objectSchemaInfo);
            this.servicedataIndex = addColumnDetails("servicedata", "servicedata", objectSchemaInfo);
            // Read after all columns are registered, so it reflects every column the stored table
            // actually has, not only the 25 named above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor reached through copy(boolean). super records the source and the
         * mutability flag, and copy(src, this) then duplicates every index field into the new
         * instance.
         */
        ServiceCapabilitiesDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new holder with the same indexes and the requested mutability, leaving this
         * instance unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ServiceCapabilitiesDataColumnInfo(this, mutable);
        }

        /**
         * Field-by-field copy that casts both arguments to this class, so it only works between
         * two ServiceCapabilitiesDataColumnInfo instances. An index field added to the class but
         * not copied here would stay at its default 0 in every copy and silently point at the
         * first column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServiceCapabilitiesDataColumnInfo src = (ServiceCapabilitiesDataColumnInfo) rawSrc;
            final ServiceCapabilitiesDataColumnInfo dst = (ServiceCapabilitiesDataColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.versionIndex = src.versionIndex;
            dst.errorCodeIndex = src.errorCodeIndex;
            dst.last_modifiedIndex = src.last_modifiedIndex;
            dst.service_nameIndex = src.service_nameIndex;
            dst.companyIndex = src.companyIndex;
            dst.authTypeIndex = src.authTypeIndex;
            dst.issuerIndex = src.issuerIndex;
            dst.docApiEndpointIndex = src.docApiEndpointIndex;
            dst.dirSearchEndpointIndex = src.dirSearchEndpointIndex;
            dst.dirSearchResponseTypeIndex = src.dirSearchResponseTypeIndex;
            dst.jobsApiEndpointIndex = src.jobsApiEndpointIndex;
            dst.jobsApiResponseTypeIndex = src.jobsApiResponseTypeIndex;
            dst.usersEndpointIndex = src.usersEndpointIndex;
            dst.usersResponseTypeIndex = src.usersResponseTypeIndex;
            dst.authorizationEndpointIndex = src.authorizationEndpointIndex;
            dst.tokenEndPointIndex = src.tokenEndPointIndex;
            dst.userInfoEndpointIndex = src.userInfoEndpointIndex;
            dst.deployment_modeIndex = src.deployment_modeIndex;
            dst.hasPreviewIndex = src.hasPreviewIndex;
            dst.hasSRAIndex = src.hasSRAIndex;
            dst.hasDocApiIndex = src.hasDocApiIndex;
            dst.ponUsersIndex = src.ponUsersIndex;
            dst.max_file_sizeIndex = src.max_file_sizeIndex;
            dst.servicedataIndex = src.servicedataIndex;
            // Carried across too, so a copied holder still gives OsObjectBuilder the right column
            // range.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. It describes
     * the schema the model declares, as opposed to the live schema read by the column-info
     * constructor.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. No accessor checks them for
     * null, so every accessor relies on that injection having happened.
     */
    private ServiceCapabilitiesDataColumnInfo columnInfo;
    private ProxyState<ServiceCapabilitiesData> proxyState;

    /**
     * Marks construction as finished, which switches every setter from its construction branch to
     * its normal branch. Before this point a setter call only writes default values, if it writes
     * at all.
     */
    com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row and column info that the caller placed in the thread-local
     * context just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy already bound to its row is never rebound to
        // whatever context happens to be current.
        if (this.proxyState != null) {
            return;
        }
        // The context supplies the realm and row, the column indexes, whether default values may
        // be written during construction, and which fields those default writes must skip.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ServiceCapabilitiesDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ServiceCapabilitiesData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Only realmSet$servicedata consults this exclusion list in this file;
        // createOrUpdateUsingJsonObject adds servicedata to it when the JSON carries that key.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * While the proxy is under construction the call returns silently, so no default value reaches
     * the primary key column. After construction every call throws, even one that passes the value
     * id already has, so the key is fixed once the row exists.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs first, so on a closed realm that check's error is raised instead
        // of this one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.versionIndex);
    }

    /**
     * Two phases. Under construction the value is written only if the context accepts defaults,
     * through the table with a trailing true that marks it as a default write. After construction
     * the realm is validated and the bound row is written directly. In both phases null clears the
     * column with setNull rather than storing an empty string.
     */
    public void realmSet$version(String value) {
        if (proxyState.isUnderConstruction()) {
            // Every site in this file that binds a proxy to an existing row passes false for
            // accepting defaults, so values set while the model is being constructed cannot
            // overwrite stored data. Only rows created through createObjectInternal with true
            // receive them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row comes from the proxy state because construction has not finished yet; the
            // table-level call needs the row index explicitly.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.versionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.versionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.versionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$errorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.errorCodeIndex);
    }

    /**
     * Follows the two-phase rule of realmSet$version. The JSON importers call it with null when
     * the key is present with a null value, which clears the column; an absent key never reaches
     * this setter.
     */
    public void realmSet$errorCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.errorCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.errorCodeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$last_modified() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.last_modifiedIndex);
    }

    /**
     * No format check is applied on write either, so any string the JSON carries for last_modified
     * is stored as is.
     */
    public void realmSet$last_modified(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_modifiedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.last_modifiedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_modifiedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.last_modifiedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$service_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.service_nameIndex);
    }

    /**
     * Same two-phase write; after construction the realm must be in a write transaction, since the
     * row setter writes storage directly.
     */
    public void realmSet$service_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.service_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.service_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.service_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.service_nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIndex);
    }

    /**
     * During construction with defaults refused this returns without touching the row, so
     * constructing a proxy for an existing row never blanks company.
     */
    public void realmSet$company(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.companyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$authType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authTypeIndex);
    }

    /**
     * A null argument becomes setNull on the column; an empty string is stored as an empty string,
     * so the two stay distinguishable on read.
     */
    public void realmSet$authType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.authTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.authTypeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$issuer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issuerIndex);
    }

    /**
     * Writes go to the same column index on both branches; only the path through the table during
     * construction differs, and it carries the default-value flag.
     */
    public void realmSet$issuer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issuerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.issuerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issuerIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.issuerIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$docApiEndpoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.docApiEndpointIndex);
    }

    /**
     * Standard two-phase setter; the early return on refused defaults applies to every field
     * except servicedata, which additionally honours the exclusion list.
     */
    public void realmSet$docApiEndpoint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.docApiEndpointIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.docApiEndpointIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.docApiEndpointIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.docApiEndpointIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$dirSearchEndpoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dirSearchEndpointIndex);
    }

    /**
     * The construction branch uses the Row only for its table and index, since a table-level write
     * with the default flag is needed there.
     */
    public void realmSet$dirSearchEndpoint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dirSearchEndpointIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dirSearchEndpointIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dirSearchEndpointIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dirSearchEndpointIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$dirSearchResponseType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dirSearchResponseTypeIndex);
    }

    /**
     * Same setter shape as the other strings: construction-time default write or direct row write,
     * with null mapped to setNull.
     */
    public void realmSet$dirSearchResponseType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dirSearchResponseTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dirSearchResponseTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dirSearchResponseTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dirSearchResponseTypeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$jobsApiEndpoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jobsApiEndpointIndex);
    }

    /**
     * Writes after construction go straight to storage; there is no Java-side field holding a copy
     * of this value in the proxy.
     */
    public void realmSet$jobsApiEndpoint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jobsApiEndpointIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.jobsApiEndpointIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jobsApiEndpointIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.jobsApiEndpointIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$jobsApiResponseType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jobsApiResponseTypeIndex);
    }

    /**
     * Two-phase write identical to the other string setters apart from the column index used.
     */
    public void realmSet$jobsApiResponseType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jobsApiResponseTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.jobsApiResponseTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jobsApiResponseTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.jobsApiResponseTypeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$usersEndpoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usersEndpointIndex);
    }

    /**
     * The stream importer also calls the matching setter on an unmanaged object before
     * copyToRealm, so this proxy setter is reached only for managed proxies.
     */
    public void realmSet$usersEndpoint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usersEndpointIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.usersEndpointIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usersEndpointIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usersEndpointIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$usersResponseType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usersResponseTypeIndex);
    }

    /**
     * A write on a proxy whose realm is closed fails in checkIfValid before any column is touched.
     */
    public void realmSet$usersResponseType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usersResponseTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.usersResponseTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usersResponseTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usersResponseTypeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$authorizationEndpoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authorizationEndpointIndex);
    }

    /**
     * Null clears the column; any other value, including the empty string, replaces the stored
     * text.
     */
    public void realmSet$authorizationEndpoint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authorizationEndpointIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.authorizationEndpointIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authorizationEndpointIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.authorizationEndpointIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$tokenEndPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenEndPointIndex);
    }

    /**
     * The JSON key read by both importers is also spelled tokenEndPoint, so a key spelled
     * differently is skipped as unknown.
     */
    public void realmSet$tokenEndPoint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenEndPointIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tokenEndPointIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenEndPointIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tokenEndPointIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$userInfoEndpoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userInfoEndpointIndex);
    }

    /**
     * Same two-phase setter as the other string fields.
     */
    public void realmSet$userInfoEndpoint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userInfoEndpointIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userInfoEndpointIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userInfoEndpointIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userInfoEndpointIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$deployment_mode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deployment_modeIndex);
    }

    /**
     * Same two-phase write; deployment_mode is the last string column before the nullable
     * booleans.
     */
    public void realmSet$deployment_mode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deployment_modeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deployment_modeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deployment_modeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deployment_modeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$hasPreview() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasPreviewIndex)) {
            return null;
        }
        // Only reached for a non-null cell; the primitive is autoboxed back to Boolean on return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasPreviewIndex);
    }

    /**
     * value is unboxed only inside the non-null branches, so passing null never throws
     * NullPointerException; it stores a null flag instead.
     */
    public void realmSet$hasPreview(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasPreviewIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hasPreviewIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasPreviewIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hasPreviewIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$hasSRA() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasSRAIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasSRAIndex);
    }

    /**
     * Same nullable-boolean write as hasPreview; false is stored as a real value, distinct from
     * null.
     */
    public void realmSet$hasSRA(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasSRAIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hasSRAIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasSRAIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hasSRAIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$hasDocApi() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasDocApiIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasDocApiIndex);
    }

    /**
     * Two-phase nullable-boolean write.
     */
    public void realmSet$hasDocApi(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasDocApiIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hasDocApiIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasDocApiIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hasDocApiIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$ponUsers() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ponUsersIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.ponUsersIndex);
    }

    /**
     * Two-phase nullable-boolean write; the JSON importers map a JSON null here and a JSON true or
     * false to the boxed value.
     */
    public void realmSet$ponUsers(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ponUsersIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.ponUsersIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ponUsersIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.ponUsersIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$max_file_size() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.max_file_sizeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.max_file_sizeIndex);
    }

    /**
     * The Integer is widened to long for storage, so every int value fits. Null is checked before
     * unboxing, so it clears the column instead of throwing.
     */
    public void realmSet$max_file_size(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.max_file_sizeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.max_file_sizeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.max_file_sizeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.max_file_sizeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public com.sollavik.mobile.database.serviceAccounts.ServiceData realmGet$servicedata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.servicedataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sollavik.mobile.database.serviceAccounts.ServiceData.class, proxyState.getRow$realm().getLink(columnInfo.servicedataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Assigning a link needs a managed target row. Under construction the setter also honours the
     * field exclusion list and may first copy an unmanaged target into the realm.
     */
    public void realmSet$servicedata(com.sollavik.mobile.database.serviceAccounts.ServiceData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes servicedata when its JSON has that key, so
            // the construction-time default is dropped and the explicit call with the parsed
            // object later is the only write.
            if (proxyState.getExcludeFields$realm().contains("servicedata")) {
                return;
            }
            // An unmanaged ServiceData has no row to point at, so it is first copied into the
            // realm and the managed copy is linked. The cast to Realm assumes the proxy lives in a
            // Realm instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null link is cleared with nullifyLink, since a link column has no value
                // setter.
                row.nullifyLink(columnInfo.servicedataIndex);
            } else {
                // The target is checked before its row index is read, so the link is only written
                // for an object that passes the proxy state's validation.
                proxyState.checkValidObject(value);
                // Links by the target row's index; the trailing true marks this as a default write
                // made during construction.
                row.getTable().setLink(columnInfo.servicedataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.servicedataIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.servicedataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Declares 25 persisted properties and 0 computed ones. Only id is marked primary key, indexed
     * and required; every other property has all three flags false, which makes them nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ServiceCapabilitiesData", 25, 0);
        // The primary key is an integer, which is why every lookup in this file searches it with
        // findFirstLong or nativeFindFirstInt.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("version", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("errorCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("last_modified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("service_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("authType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("issuer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("docApiEndpoint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dirSearchEndpoint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dirSearchResponseType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jobsApiEndpoint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jobsApiResponseType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("usersEndpoint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("usersResponseType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("authorizationEndpoint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tokenEndPoint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userInfoEndpoint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deployment_mode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hasPreview", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("hasSRA", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("hasDocApi", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("ponUsers", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("max_file_size", RealmFieldType.INTEGER, false, false, false);
        // A single-object link to the ServiceData table rather than a list, so each row points at
        // zero or one ServiceData.
        builder.addPersistedLinkProperty("servicedata", RealmFieldType.OBJECT, "ServiceData");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; callers receive the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh holder whose indexes are resolved against the given live schema.
     */
    public static ServiceCapabilitiesDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceCapabilitiesDataColumnInfo(schemaInfo);
    }

    /**
     * Same table name as the one used by the schema builder and the column-info lookup; they must
     * agree for the lookups to find the table.
     */
    public static String getSimpleClassName() {
        return "ServiceCapabilitiesData";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ServiceCapabilitiesData";
    }

    /**
     * Turns a JSON object into a managed row. With update true an existing row whose id matches is
     * reused; otherwise a new row is created. Every key present in the JSON is then written, a
     * JSON null clears its column, and absent keys leave columns as they were. A nested
     * servicedata object is imported recursively with the same update flag.
     */
    public static ServiceCapabilitiesData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because servicedata is the only field that can end up excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ServiceCapabilitiesData.class);
            // The primary key column is read from the live schema's column info rather than the
            // static expected schema.
            long pkColumnIndex = ((ServiceCapabilitiesDataColumnInfo) realm.getSchema().getColumnInfo(ServiceCapabilitiesData.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as a JSON null, so either case
            // skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with defaults refused, so the model's default values
                    // cannot overwrite the stored row while the proxy is constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ServiceCapabilitiesData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxy();
                } finally {
                    // Cleared in finally so a failing construction does not leave this row in the
                    // thread-local context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. For example, with update true and
        // {"id":5} but no row 5, a new row with key 5 is created here.
        if (obj == null) {
            if (json.has("servicedata")) {
                // Excludes servicedata from the default write at creation, because the JSON will
                // set it explicitly further down.
                excludeFields.add("servicedata");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key to createObjectInternal;
                    // the true allows the model's defaults to be written into the new row.
                    obj = (io.realm.com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxy) realm.createObjectInternal(ServiceCapabilitiesData.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxy) realm.createObjectInternal(ServiceCapabilitiesData.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Reached when the key is missing entirely, which stops the import before any row
                // is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on the same writes run for a found row and a new row; each goes through the
        // managed setter, so the call must run inside a write transaction.
        final com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface objProxy = (com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) obj;
        // Pattern for every field below: an absent key is skipped, a JSON null stores null, and
        // any other value is converted and stored.
        if (json.has("version")) {
            if (json.isNull("version")) {
                objProxy.realmSet$version(null);
            } else {
                // getString also converts a non-string JSON value to its text form, so a number
                // such as 3 would be stored as the string 3.
                objProxy.realmSet$version((String) json.getString("version"));
            }
        }
        if (json.has("errorCode")) {
            if (json.isNull("errorCode")) {
                objProxy.realmSet$errorCode(null);
            } else {
                objProxy.realmSet$errorCode((String) json.getString("errorCode"));
            }
        }
        if (json.has("last_modified")) {
            if (json.isNull("last_modified")) {
                objProxy.realmSet$last_modified(null);
            } else {
                objProxy.realmSet$last_modified((String) json.getString("last_modified"));
            }
        }
        if (json.has("service_name")) {
            if (json.isNull("service_name")) {
                objProxy.realmSet$service_name(null);
            } else {
                objProxy.realmSet$service_name((String) json.getString("service_name"));
            }
        }
        if (json.has("company")) {
            if (json.isNull("company")) {
                objProxy.realmSet$company(null);
            } else {
                objProxy.realmSet$company((String) json.getString("company"));
            }
        }
        if (json.has("authType")) {
            if (json.isNull("authType")) {
                objProxy.realmSet$authType(null);
            } else {
                objProxy.realmSet$authType((String) json.getString("authType"));
            }
        }
        if (json.has("issuer")) {
            if (json.isNull("issuer")) {
                objProxy.realmSet$issuer(null);
            } else {
                objProxy.realmSet$issuer((String) json.getString("issuer"));
            }
        }
        if (json.has("docApiEndpoint")) {
            if (json.isNull("docApiEndpoint")) {
                objProxy.realmSet$docApiEndpoint(null);
            } else {
                objProxy.realmSet$docApiEndpoint((String) json.getString("docApiEndpoint"));
            }
        }
        if (json.has("dirSearchEndpoint")) {
            if (json.isNull("dirSearchEndpoint")) {
                objProxy.realmSet$dirSearchEndpoint(null);
            } else {
                objProxy.realmSet$dirSearchEndpoint((String) json.getString("dirSearchEndpoint"));
            }
        }
        if (json.has("dirSearchResponseType")) {
            if (json.isNull("dirSearchResponseType")) {
                objProxy.realmSet$dirSearchResponseType(null);
            } else {
                objProxy.realmSet$dirSearchResponseType((String) json.getString("dirSearchResponseType"));
            }
        }
        if (json.has("jobsApiEndpoint")) {
            if (json.isNull("jobsApiEndpoint")) {
                objProxy.realmSet$jobsApiEndpoint(null);
            } else {
                objProxy.realmSet$jobsApiEndpoint((String) json.getString("jobsApiEndpoint"));
            }
        }
        if (json.has("jobsApiResponseType")) {
            if (json.isNull("jobsApiResponseType")) {
                objProxy.realmSet$jobsApiResponseType(null);
            } else {
                objProxy.realmSet$jobsApiResponseType((String) json.getString("jobsApiResponseType"));
            }
        }
        if (json.has("usersEndpoint")) {
            if (json.isNull("usersEndpoint")) {
                objProxy.realmSet$usersEndpoint(null);
            } else {
                objProxy.realmSet$usersEndpoint((String) json.getString("usersEndpoint"));
            }
        }
        if (json.has("usersResponseType")) {
            if (json.isNull("usersResponseType")) {
                objProxy.realmSet$usersResponseType(null);
            } else {
                objProxy.realmSet$usersResponseType((String) json.getString("usersResponseType"));
            }
        }
        if (json.has("authorizationEndpoint")) {
            if (json.isNull("authorizationEndpoint")) {
                objProxy.realmSet$authorizationEndpoint(null);
            } else {
                objProxy.realmSet$authorizationEndpoint((String) json.getString("authorizationEndpoint"));
            }
        }
        if (json.has("tokenEndPoint")) {
            if (json.isNull("tokenEndPoint")) {
                objProxy.realmSet$tokenEndPoint(null);
            } else {
                objProxy.realmSet$tokenEndPoint((String) json.getString("tokenEndPoint"));
            }
        }
        if (json.has("userInfoEndpoint")) {
            if (json.isNull("userInfoEndpoint")) {
                objProxy.realmSet$userInfoEndpoint(null);
            } else {
                objProxy.realmSet$userInfoEndpoint((String) json.getString("userInfoEndpoint"));
            }
        }
        if (json.has("deployment_mode")) {
            if (json.isNull("deployment_mode")) {
                objProxy.realmSet$deployment_mode(null);
            } else {
                objProxy.realmSet$deployment_mode((String) json.getString("deployment_mode"));
            }
        }
        if (json.has("hasPreview")) {
            if (json.isNull("hasPreview")) {
                objProxy.realmSet$hasPreview(null);
            } else {
                // JSONObject.getBoolean throws JSONException when the value cannot be read as a
                // boolean, which aborts the import partway, with earlier fields already written.
                objProxy.realmSet$hasPreview((boolean) json.getBoolean("hasPreview"));
            }
        }
        if (json.has("hasSRA")) {
            if (json.isNull("hasSRA")) {
                objProxy.realmSet$hasSRA(null);
            } else {
                objProxy.realmSet$hasSRA((boolean) json.getBoolean("hasSRA"));
            }
        }
        if (json.has("hasDocApi")) {
            if (json.isNull("hasDocApi")) {
                objProxy.realmSet$hasDocApi(null);
            } else {
                objProxy.realmSet$hasDocApi((boolean) json.getBoolean("hasDocApi"));
            }
        }
        if (json.has("ponUsers")) {
            if (json.isNull("ponUsers")) {
                objProxy.realmSet$ponUsers(null);
            } else {
                objProxy.realmSet$ponUsers((boolean) json.getBoolean("ponUsers"));
            }
        }
        if (json.has("max_file_size")) {
            if (json.isNull("max_file_size")) {
                objProxy.realmSet$max_file_size(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, again
                // after earlier fields were already written.
                objProxy.realmSet$max_file_size((int) json.getInt("max_file_size"));
            }
        }
        // Handled last so that the scalar columns of this row are already filled when the nested
        // import runs.
        if (json.has("servicedata")) {
            if (json.isNull("servicedata")) {
                objProxy.realmSet$servicedata(null);
            } else {
                // The nested object is created or updated through the ServiceData proxy with the
                // same update flag, then linked; because servicedata was excluded at creation,
                // this is its only write.
                com.sollavik.mobile.database.serviceAccounts.ServiceData servicedataObj = com_sollavik_mobile_database_serviceAccounts_ServiceDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("servicedata"), update);
                objProxy.realmSet$servicedata(servicedataObj);
            }
        }
        // Returns the managed proxy, either the rebound existing row or the newly created one.
        return obj;
    }

    @SuppressWarnings("cast")
    public static ServiceCapabilitiesData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the setters below only fill Java fields until
        // copyToRealm at the end.
        final ServiceCapabilitiesData obj = new ServiceCapabilitiesData();
        final com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface objProxy = (com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is rejected: the primary key is required and primitive. skipValue
                // consumes the null first, so the reader sits past that value when the exception
                // is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Recorded only after a non-null id was read, so the check after the loop sees
                // whether the key really appeared.
                jsonHasPrimaryKey = true;
            } else if (name.equals("version")) {
                // Each nullable field peeks for NULL first, because nextString on a JSON null
                // would fail; the null is consumed with skipValue and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$version(null);
                } else {
                    objProxy.realmSet$version((String) reader.nextString());
                }
            } else if (name.equals("errorCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$errorCode(null);
                } else {
                    objProxy.realmSet$errorCode((String) reader.nextString());
                }
            } else if (name.equals("last_modified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$last_modified(null);
                } else {
                    objProxy.realmSet$last_modified((String) reader.nextString());
                }
            } else if (name.equals("service_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$service_name(null);
                } else {
                    objProxy.realmSet$service_name((String) reader.nextString());
                }
            } else if (name.equals("company")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$company(null);
                } else {
                    objProxy.realmSet$company((String) reader.nextString());
                }
            } else if (name.equals("authType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$authType(null);
                } else {
                    objProxy.realmSet$authType((String) reader.nextString());
                }
            } else if (name.equals("issuer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$issuer(null);
                } else {
                    objProxy.realmSet$issuer((String) reader.nextString());
                }
            } else if (name.equals("docApiEndpoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$docApiEndpoint(null);
                } else {
                    objProxy.realmSet$docApiEndpoint((String) reader.nextString());
                }
            } else if (name.equals("dirSearchEndpoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dirSearchEndpoint(null);
                } else {
                    objProxy.realmSet$dirSearchEndpoint((String) reader.nextString());
                }
            } else if (name.equals("dirSearchResponseType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dirSearchResponseType(null);
                } else {
                    objProxy.realmSet$dirSearchResponseType((String) reader.nextString());
                }
            } else if (name.equals("jobsApiEndpoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$jobsApiEndpoint(null);
                } else {
                    objProxy.realmSet$jobsApiEndpoint((String) reader.nextString());
                }
            } else if (name.equals("jobsApiResponseType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$jobsApiResponseType(null);
                } else {
                    objProxy.realmSet$jobsApiResponseType((String) reader.nextString());
                }
            } else if (name.equals("usersEndpoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$usersEndpoint(null);
                } else {
                    objProxy.realmSet$usersEndpoint((String) reader.nextString());
                }
            } else if (name.equals("usersResponseType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$usersResponseType(null);
                } else {
                    objProxy.realmSet$usersResponseType((String) reader.nextString());
                }
            } else if (name.equals("authorizationEndpoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$authorizationEndpoint(null);
                } else {
                    objProxy.realmSet$authorizationEndpoint((String) reader.nextString());
                }
            } else if (name.equals("tokenEndPoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tokenEndPoint(null);
                } else {
                    objProxy.realmSet$tokenEndPoint((String) reader.nextString());
                }
            } else if (name.equals("userInfoEndpoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userInfoEndpoint(null);
                } else {
                    objProxy.realmSet$userInfoEndpoint((String) reader.nextString());
                }
            } else if (name.equals("deployment_mode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deployment_mode(null);
                } else {
                    objProxy.realmSet$deployment_mode((String) reader.nextString());
                }
            } else if (name.equals("hasPreview")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hasPreview(null);
                } else {
                    // nextBoolean accepts only a JSON boolean token; a string such as "true" would
                    // make it throw.
                    objProxy.realmSet$hasPreview((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasSRA")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hasSRA(null);
                } else {
                    objProxy.realmSet$hasSRA((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasDocApi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hasDocApi(null);
                } else {
                    objProxy.realmSet$hasDocApi((boolean) reader.nextBoolean());
                }
            } else if (name.equals("ponUsers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ponUsers(null);
                } else {
                    objProxy.realmSet$ponUsers((boolean) reader.nextBoolean());
                }
            } else if (name.equals("max_file_size")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$max_file_size(null);
                } else {
                    // nextInt reads the number as an int and throws if the token cannot be
                    // represented as one.
                    objProxy.realmSet$max_file_size((int) reader.nextInt());
                }
            } else if (name.equals("servicedata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$servicedata(null);
                } else {
                    // Parses the nested object from the same reader, which must be positioned at
                    // that object. The result is then assigned to the unmanaged instance's field.
                    com.sollavik.mobile.database.serviceAccounts.ServiceData servicedataObj = com_sollavik_mobile_database_serviceAccounts_ServiceDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$servicedata(servicedataObj);
                }
            } else {
                // Keys the model does not know are consumed and ignored, so extra properties in
                // the JSON do not break the import.
                reader.skipValue();
            }
        }
        // Closing the object here leaves the reader after it, ready for the caller's next token.
        reader.endObject();
        // Checked only after the whole object was read, so a missing id still consumes the object
        // from the stream before the exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Writes the filled instance and its nested link as a new row; no update path exists here,
        // so an id that is already stored is not reused.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an already existing row in a new proxy. Defaults are refused and no fields are
     * excluded, so constructing the proxy writes nothing to the row.
     */
    private static com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ServiceCapabilitiesData.class), false, Collections.<String> emptyList());
        io.realm.com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxy obj = new io.realm.com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxy();
        // Cleared right after construction so the next proxy created on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a model into the realm. Objects already managed by this realm are
     * returned as they are. With update true, an id that already exists is overwritten through
     * update; otherwise a new row is made by copy. The cache maps source objects to their managed
     * result within one call.
     */
    public static ServiceCapabilitiesData copyOrUpdate(Realm realm, ServiceCapabilitiesDataColumnInfo columnInfo, ServiceCapabilitiesData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies carry a realm, and only those can short-circuit here; a plain model
        // instance always goes on to the cache and copy steps.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final io.realm.BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A proxy from another thread's realm cannot be read here, so it throws instead of
                // copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already in this realm, so it is returned
                // without copying. A proxy from another realm file on the same thread falls
                // through and is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in the same operation returns its managed counterpart,
        // so an object graph that reaches it twice creates only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceCapabilitiesData) cachedRealmObject;
        } else {
            com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ServiceCapabilitiesData.class);
                long pkColumnIndex = columnInfo.idIndex;
                // Looks up the row by the source's id; for example, source id 12 with an existing
                // row 12 takes the update path, while id 12 with no such row switches to copy.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Binds the found row with defaults refused and no exclusions, so
                        // constructing the proxy leaves stored values unchanged.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxy();
                        // Cached before update runs, so a nested object that links back to this
                        // source resolves to this proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // copy still receives the caller's update flag, so a nested ServiceData copied from
            // inside it also uses update semantics.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from a source object. All scalar columns go into one OsObjectBuilder and
     * are created together, then the proxy is cached and only afterwards is the servicedata link
     * followed.
     */
    public static ServiceCapabilitiesData copy(Realm realm, ServiceCapabilitiesDataColumnInfo columnInfo, ServiceCapabilitiesData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServiceCapabilitiesData) cachedRealmObject;
        } else {
            com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface realmObjectSource = (com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) newObject;
            Table table = realm.getTable(ServiceCapabilitiesData.class);
            // The flags are passed to the builder unchanged; the column range comes from the
            // column info.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.versionIndex, realmObjectSource.realmGet$version());
            builder.addString(columnInfo.errorCodeIndex, realmObjectSource.realmGet$errorCode());
            builder.addString(columnInfo.last_modifiedIndex, realmObjectSource.realmGet$last_modified());
            builder.addString(columnInfo.service_nameIndex, realmObjectSource.realmGet$service_name());
            builder.addString(columnInfo.companyIndex, realmObjectSource.realmGet$company());
            builder.addString(columnInfo.authTypeIndex, realmObjectSource.realmGet$authType());
            builder.addString(columnInfo.issuerIndex, realmObjectSource.realmGet$issuer());
            builder.addString(columnInfo.docApiEndpointIndex, realmObjectSource.realmGet$docApiEndpoint());
            builder.addString(columnInfo.dirSearchEndpointIndex, realmObjectSource.realmGet$dirSearchEndpoint());
            builder.addString(columnInfo.dirSearchResponseTypeIndex, realmObjectSource.realmGet$dirSearchResponseType());
            builder.addString(columnInfo.jobsApiEndpointIndex, realmObjectSource.realmGet$jobsApiEndpoint());
            builder.addString(columnInfo.jobsApiResponseTypeIndex, realmObjectSource.realmGet$jobsApiResponseType());
            builder.addString(columnInfo.usersEndpointIndex, realmObjectSource.realmGet$usersEndpoint());
            builder.addString(columnInfo.usersResponseTypeIndex, realmObjectSource.realmGet$usersResponseType());
            builder.addString(columnInfo.authorizationEndpointIndex, realmObjectSource.realmGet$authorizationEndpoint());
            builder.addString(columnInfo.tokenEndPointIndex, realmObjectSource.realmGet$tokenEndPoint());
            builder.addString(columnInfo.userInfoEndpointIndex, realmObjectSource.realmGet$userInfoEndpoint());
            builder.addString(columnInfo.deployment_modeIndex, realmObjectSource.realmGet$deployment_mode());
            // The boxed value is handed over as it is, so a null flag in the source reaches the
            // builder as null.
            builder.addBoolean(columnInfo.hasPreviewIndex, realmObjectSource.realmGet$hasPreview());
            builder.addBoolean(columnInfo.hasSRAIndex, realmObjectSource.realmGet$hasSRA());
            builder.addBoolean(columnInfo.hasDocApiIndex, realmObjectSource.realmGet$hasDocApi());
            builder.addBoolean(columnInfo.ponUsersIndex, realmObjectSource.realmGet$ponUsers());
            builder.addInteger(columnInfo.max_file_sizeIndex, realmObjectSource.realmGet$max_file_size());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // Wraps the freshly created row in a proxy; the builder already wrote every scalar, so
            // the proxy refuses defaults.
            com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            com.sollavik.mobile.database.serviceAccounts.ServiceData servicedataObj = realmObjectSource.realmGet$servicedata();
            if (servicedataObj == null) {
                realmObjectCopy.realmSet$servicedata(null);
            } else {
                // A ServiceData already copied during this operation is linked directly instead of
                // being copied a second time.
                com.sollavik.mobile.database.serviceAccounts.ServiceData cachedservicedata = (com.sollavik.mobile.database.serviceAccounts.ServiceData) cache.get(servicedataObj);
                if (cachedservicedata != null) {
                    realmObjectCopy.realmSet$servicedata(cachedservicedata);
                } else {
                    // Otherwise it is copied or updated through the ServiceData proxy, using that
                    // class's column info read from the live schema.
                    realmObjectCopy.realmSet$servicedata(com_sollavik_mobile_database_serviceAccounts_ServiceDataRealmProxy.copyOrUpdate(realm, (com_sollavik_mobile_database_serviceAccounts_ServiceDataRealmProxy.ServiceDataColumnInfo) realm.getSchema().getColumnInfo(ServiceData.class), servicedataObj, update, cache, flags));
                }
            }

            // Returns the managed proxy, not the source; callers that keep working with the source
            // will not see later row changes.
            return realmObjectCopy;
        }
    }

    /**
     * Fast single-object insert that writes native columns directly and returns the row index. It
     * never updates: a row with the same id makes it throw. The cache maps each inserted source
     * object to its row index.
     */
    public static long insert(Realm realm, ServiceCapabilitiesData object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is not inserted again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ServiceCapabilitiesData.class);
        long tableNativePtr = table.getNativePtr();
        ServiceCapabilitiesDataColumnInfo columnInfo = (ServiceCapabilitiesDataColumnInfo) realm.getSchema().getColumnInfo(ServiceCapabilitiesData.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$id();
        // realmGet$id returns a primitive long, so the boxed key is always present and the lookup
        // runs for every object.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$id());
        } else {
            // Insert refuses duplicates: inserting id 7 when row 7 exists throws here, before any
            // column of the existing row is touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is followed, so a later lookup for this same object during the
        // call finds its row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$version = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$version();
        // Null values are skipped rather than written. This method only ever writes to a row it
        // created a moment ago.
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        }
        String realmGet$errorCode = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$errorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, realmGet$errorCode, false);
        }
        String realmGet$last_modified = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$last_modified();
        if (realmGet$last_modified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_modifiedIndex, rowIndex, realmGet$last_modified, false);
        }
        String realmGet$service_name = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$service_name();
        if (realmGet$service_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.service_nameIndex, rowIndex, realmGet$service_name, false);
        }
        String realmGet$company = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        }
        String realmGet$authType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$authType();
        if (realmGet$authType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authTypeIndex, rowIndex, realmGet$authType, false);
        }
        String realmGet$issuer = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$issuer();
        if (realmGet$issuer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuerIndex, rowIndex, realmGet$issuer, false);
        }
        String realmGet$docApiEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$docApiEndpoint();
        if (realmGet$docApiEndpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.docApiEndpointIndex, rowIndex, realmGet$docApiEndpoint, false);
        }
        String realmGet$dirSearchEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$dirSearchEndpoint();
        if (realmGet$dirSearchEndpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dirSearchEndpointIndex, rowIndex, realmGet$dirSearchEndpoint, false);
        }
        String realmGet$dirSearchResponseType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$dirSearchResponseType();
        if (realmGet$dirSearchResponseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dirSearchResponseTypeIndex, rowIndex, realmGet$dirSearchResponseType, false);
        }
        String realmGet$jobsApiEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$jobsApiEndpoint();
        if (realmGet$jobsApiEndpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobsApiEndpointIndex, rowIndex, realmGet$jobsApiEndpoint, false);
        }
        String realmGet$jobsApiResponseType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$jobsApiResponseType();
        if (realmGet$jobsApiResponseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobsApiResponseTypeIndex, rowIndex, realmGet$jobsApiResponseType, false);
        }
        String realmGet$usersEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$usersEndpoint();
        if (realmGet$usersEndpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersEndpointIndex, rowIndex, realmGet$usersEndpoint, false);
        }
        String realmGet$usersResponseType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$usersResponseType();
        if (realmGet$usersResponseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersResponseTypeIndex, rowIndex, realmGet$usersResponseType, false);
        }
        String realmGet$authorizationEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$authorizationEndpoint();
        if (realmGet$authorizationEndpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorizationEndpointIndex, rowIndex, realmGet$authorizationEndpoint, false);
        }
        String realmGet$tokenEndPoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$tokenEndPoint();
        if (realmGet$tokenEndPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenEndPointIndex, rowIndex, realmGet$tokenEndPoint, false);
        }
        String realmGet$userInfoEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$userInfoEndpoint();
        if (realmGet$userInfoEndpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userInfoEndpointIndex, rowIndex, realmGet$userInfoEndpoint, false);
        }
        String realmGet$deployment_mode = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$deployment_mode();
        if (realmGet$deployment_mode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deployment_modeIndex, rowIndex, realmGet$deployment_mode, false);
        }
        Boolean realmGet$hasPreview = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$hasPreview();
        if (realmGet$hasPreview != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPreviewIndex, rowIndex, realmGet$hasPreview, false);
        }
        Boolean realmGet$hasSRA = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$hasSRA();
        if (realmGet$hasSRA != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSRAIndex, rowIndex, realmGet$hasSRA, false);
        }
        Boolean realmGet$hasDocApi = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$hasDocApi();
        if (realmGet$hasDocApi != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDocApiIndex, rowIndex, realmGet$hasDocApi, false);
        }
        Boolean realmGet$ponUsers = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$ponUsers();
        if (realmGet$ponUsers != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ponUsersIndex, rowIndex, realmGet$ponUsers, false);
        }
        Integer realmGet$max_file_size = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$max_file_size();
        if (realmGet$max_file_size != null) {
            // The Integer is unboxed to a long for the native setter; the null test above keeps
            // unboxing from throwing.
            Table.nativeSetLong(tableNativePtr, columnInfo.max_file_sizeIndex, rowIndex, realmGet$max_file_size, false);
        }

        com.sollavik.mobile.database.serviceAccounts.ServiceData servicedataObj = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$servicedata();
        if (servicedataObj != null) {
            // A ServiceData already inserted during this call reuses its row index; otherwise it
            // is inserted through its own proxy, which adds it to the same cache.
            Long cachedservicedata = cache.get(servicedataObj);
            if (cachedservicedata == null) {
                cachedservicedata = com_sollavik_mobile_database_serviceAccounts_ServiceDataRealmProxy.insert(realm, servicedataObj, cache);
            }
            // Sets the link by target row index; the trailing false marks this as a normal write
            // rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.servicedataIndex, rowIndex, cachedservicedata, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, column info and primary key column once and
     * reuses them for every object in the iterator. Per object it follows the same rules,
     * including the duplicate key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ServiceCapabilitiesData.class);
        long tableNativePtr = table.getNativePtr();
        ServiceCapabilitiesDataColumnInfo columnInfo = (ServiceCapabilitiesDataColumnInfo) realm.getSchema().getColumnInfo(ServiceCapabilitiesData.class);
        long pkColumnIndex = columnInfo.idIndex;

        ServiceCapabilitiesData object = null;
        while (objects.hasNext()) {
            object = (ServiceCapabilitiesData) objects.next();
            // An object already in the cache is skipped. So if the same object appears twice in
            // the iterator, the second occurrence does not trigger the duplicate key error.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm is only recorded with its current row index, so links
            // to it from later objects resolve to that row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$id());
            } else {
                // A different object carrying an id already stored still throws, which stops the
                // batch after the objects before it were written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$version = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$version();
            if (realmGet$version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
            }
            String realmGet$errorCode = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$errorCode();
            if (realmGet$errorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, realmGet$errorCode, false);
            }
            String realmGet$last_modified = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$last_modified();
            if (realmGet$last_modified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.last_modifiedIndex, rowIndex, realmGet$last_modified, false);
            }
            String realmGet$service_name = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$service_name();
            if (realmGet$service_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.service_nameIndex, rowIndex, realmGet$service_name, false);
            }
            String realmGet$company = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$company();
            if (realmGet$company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
            }
            String realmGet$authType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$authType();
            if (realmGet$authType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authTypeIndex, rowIndex, realmGet$authType, false);
            }
            String realmGet$issuer = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$issuer();
            if (realmGet$issuer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuerIndex, rowIndex, realmGet$issuer, false);
            }
            String realmGet$docApiEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$docApiEndpoint();
            if (realmGet$docApiEndpoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.docApiEndpointIndex, rowIndex, realmGet$docApiEndpoint, false);
            }
            String realmGet$dirSearchEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$dirSearchEndpoint();
            if (realmGet$dirSearchEndpoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dirSearchEndpointIndex, rowIndex, realmGet$dirSearchEndpoint, false);
            }
            String realmGet$dirSearchResponseType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$dirSearchResponseType();
            if (realmGet$dirSearchResponseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dirSearchResponseTypeIndex, rowIndex, realmGet$dirSearchResponseType, false);
            }
            String realmGet$jobsApiEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$jobsApiEndpoint();
            if (realmGet$jobsApiEndpoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobsApiEndpointIndex, rowIndex, realmGet$jobsApiEndpoint, false);
            }
            String realmGet$jobsApiResponseType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$jobsApiResponseType();
            if (realmGet$jobsApiResponseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobsApiResponseTypeIndex, rowIndex, realmGet$jobsApiResponseType, false);
            }
            String realmGet$usersEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$usersEndpoint();
            if (realmGet$usersEndpoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usersEndpointIndex, rowIndex, realmGet$usersEndpoint, false);
            }
            String realmGet$usersResponseType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$usersResponseType();
            if (realmGet$usersResponseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usersResponseTypeIndex, rowIndex, realmGet$usersResponseType, false);
            }
            String realmGet$authorizationEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$authorizationEndpoint();
            if (realmGet$authorizationEndpoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authorizationEndpointIndex, rowIndex, realmGet$authorizationEndpoint, false);
            }
            String realmGet$tokenEndPoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$tokenEndPoint();
            if (realmGet$tokenEndPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenEndPointIndex, rowIndex, realmGet$tokenEndPoint, false);
            }
            String realmGet$userInfoEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$userInfoEndpoint();
            if (realmGet$userInfoEndpoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userInfoEndpointIndex, rowIndex, realmGet$userInfoEndpoint, false);
            }
            String realmGet$deployment_mode = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$deployment_mode();
            if (realmGet$deployment_mode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deployment_modeIndex, rowIndex, realmGet$deployment_mode, false);
            }
            Boolean realmGet$hasPreview = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$hasPreview();
            if (realmGet$hasPreview != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPreviewIndex, rowIndex, realmGet$hasPreview, false);
            }
            Boolean realmGet$hasSRA = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$hasSRA();
            if (realmGet$hasSRA != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSRAIndex, rowIndex, realmGet$hasSRA, false);
            }
            Boolean realmGet$hasDocApi = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$hasDocApi();
            if (realmGet$hasDocApi != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDocApiIndex, rowIndex, realmGet$hasDocApi, false);
            }
            Boolean realmGet$ponUsers = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$ponUsers();
            if (realmGet$ponUsers != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ponUsersIndex, rowIndex, realmGet$ponUsers, false);
            }
            Integer realmGet$max_file_size = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$max_file_size();
            if (realmGet$max_file_size != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.max_file_sizeIndex, rowIndex, realmGet$max_file_size, false);
            }

            com.sollavik.mobile.database.serviceAccounts.ServiceData servicedataObj = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$servicedata();
            if (servicedataObj != null) {
                Long cachedservicedata = cache.get(servicedataObj);
                if (cachedservicedata == null) {
                    cachedservicedata = com_sollavik_mobile_database_serviceAccounts_ServiceDataRealmProxy.insert(realm, servicedataObj, cache);
                }
                // Here the link goes through the Table wrapper instead of the static native
                // setter, with the same row index and default flag false.
                table.setLink(columnInfo.servicedataIndex, rowIndex, cachedservicedata, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising an error. Every column is written, null included, because the row may hold older
     * values. The link is cleared when the source has none.
     */
    public static long insertOrUpdate(Realm realm, ServiceCapabilitiesData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ServiceCapabilitiesData.class);
        long tableNativePtr = table.getNativePtr();
        ServiceCapabilitiesDataColumnInfo columnInfo = (ServiceCapabilitiesDataColumnInfo) realm.getSchema().getColumnInfo(ServiceCapabilitiesData.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; unlike insert there is no else branch, so a match
        // simply reuses that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$version = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        } else {
            // Writing null explicitly matters here: on a reused row, skipping it would leave the
            // previous value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
        }
        String realmGet$errorCode = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$errorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, realmGet$errorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, false);
        }
        String realmGet$last_modified = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$last_modified();
        if (realmGet$last_modified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_modifiedIndex, rowIndex, realmGet$last_modified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_modifiedIndex, rowIndex, false);
        }
        String realmGet$service_name = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$service_name();
        if (realmGet$service_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.service_nameIndex, rowIndex, realmGet$service_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.service_nameIndex, rowIndex, false);
        }
        String realmGet$company = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
        }
        String realmGet$authType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$authType();
        if (realmGet$authType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authTypeIndex, rowIndex, realmGet$authType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authTypeIndex, rowIndex, false);
        }
        String realmGet$issuer = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$issuer();
        if (realmGet$issuer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuerIndex, rowIndex, realmGet$issuer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issuerIndex, rowIndex, false);
        }
        String realmGet$docApiEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$docApiEndpoint();
        if (realmGet$docApiEndpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.docApiEndpointIndex, rowIndex, realmGet$docApiEndpoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.docApiEndpointIndex, rowIndex, false);
        }
        String realmGet$dirSearchEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$dirSearchEndpoint();
        if (realmGet$dirSearchEndpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dirSearchEndpointIndex, rowIndex, realmGet$dirSearchEndpoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dirSearchEndpointIndex, rowIndex, false);
        }
        String realmGet$dirSearchResponseType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$dirSearchResponseType();
        if (realmGet$dirSearchResponseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dirSearchResponseTypeIndex, rowIndex, realmGet$dirSearchResponseType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dirSearchResponseTypeIndex, rowIndex, false);
        }
        String realmGet$jobsApiEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$jobsApiEndpoint();
        if (realmGet$jobsApiEndpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobsApiEndpointIndex, rowIndex, realmGet$jobsApiEndpoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobsApiEndpointIndex, rowIndex, false);
        }
        String realmGet$jobsApiResponseType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$jobsApiResponseType();
        if (realmGet$jobsApiResponseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobsApiResponseTypeIndex, rowIndex, realmGet$jobsApiResponseType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobsApiResponseTypeIndex, rowIndex, false);
        }
        String realmGet$usersEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$usersEndpoint();
        if (realmGet$usersEndpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersEndpointIndex, rowIndex, realmGet$usersEndpoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersEndpointIndex, rowIndex, false);
        }
        String realmGet$usersResponseType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$usersResponseType();
        if (realmGet$usersResponseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersResponseTypeIndex, rowIndex, realmGet$usersResponseType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersResponseTypeIndex, rowIndex, false);
        }
        String realmGet$authorizationEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$authorizationEndpoint();
        if (realmGet$authorizationEndpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorizationEndpointIndex, rowIndex, realmGet$authorizationEndpoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorizationEndpointIndex, rowIndex, false);
        }
        String realmGet$tokenEndPoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$tokenEndPoint();
        if (realmGet$tokenEndPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenEndPointIndex, rowIndex, realmGet$tokenEndPoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenEndPointIndex, rowIndex, false);
        }
        String realmGet$userInfoEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$userInfoEndpoint();
        if (realmGet$userInfoEndpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userInfoEndpointIndex, rowIndex, realmGet$userInfoEndpoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userInfoEndpointIndex, rowIndex, false);
        }
        String realmGet$deployment_mode = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$deployment_mode();
        if (realmGet$deployment_mode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deployment_modeIndex, rowIndex, realmGet$deployment_mode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deployment_modeIndex, rowIndex, false);
        }
        Boolean realmGet$hasPreview = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$hasPreview();
        if (realmGet$hasPreview != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPreviewIndex, rowIndex, realmGet$hasPreview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasPreviewIndex, rowIndex, false);
        }
        Boolean realmGet$hasSRA = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$hasSRA();
        if (realmGet$hasSRA != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSRAIndex, rowIndex, realmGet$hasSRA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasSRAIndex, rowIndex, false);
        }
        Boolean realmGet$hasDocApi = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$hasDocApi();
        if (realmGet$hasDocApi != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDocApiIndex, rowIndex, realmGet$hasDocApi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasDocApiIndex, rowIndex, false);
        }
        Boolean realmGet$ponUsers = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$ponUsers();
        if (realmGet$ponUsers != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ponUsersIndex, rowIndex, realmGet$ponUsers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ponUsersIndex, rowIndex, false);
        }
        Integer realmGet$max_file_size = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$max_file_size();
        if (realmGet$max_file_size != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.max_file_sizeIndex, rowIndex, realmGet$max_file_size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.max_file_sizeIndex, rowIndex, false);
        }

        com.sollavik.mobile.database.serviceAccounts.ServiceData servicedataObj = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$servicedata();
        if (servicedataObj != null) {
            Long cachedservicedata = cache.get(servicedataObj);
            if (cachedservicedata == null) {
                // The nested object also goes through insertOrUpdate, so an existing ServiceData
                // with the same key is updated rather than duplicated.
                cachedservicedata = com_sollavik_mobile_database_serviceAccounts_ServiceDataRealmProxy.insertOrUpdate(realm, servicedataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.servicedataIndex, rowIndex, cachedservicedata, false);
        } else {
            // A source without servicedata removes any link the reused row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.servicedataIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table, column info and key column are resolved once. Each
     * object is then created or overwritten by id, with every column and the link written
     * explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ServiceCapabilitiesData.class);
        long tableNativePtr = table.getNativePtr();
        ServiceCapabilitiesDataColumnInfo columnInfo = (ServiceCapabilitiesDataColumnInfo) realm.getSchema().getColumnInfo(ServiceCapabilitiesData.class);
        long pkColumnIndex = columnInfo.idIndex;
        ServiceCapabilitiesData object = null;
        while (objects.hasNext()) {
            object = (ServiceCapabilitiesData) objects.next();
            // Skips objects already handled in this batch or by an earlier call that shared the
            // cache.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm is recorded with its row index and not rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$id());
            }
            // Create when the id is new; otherwise the found row is reused and its columns are
            // overwritten below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$version = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$version();
            if (realmGet$version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
            } else {
                // An explicit null keeps stale values from surviving on a reused row; the same
                // holds for every else branch below.
                Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
            }
            String realmGet$errorCode = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$errorCode();
            if (realmGet$errorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, realmGet$errorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, false);
            }
            String realmGet$last_modified = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$last_modified();
            if (realmGet$last_modified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.last_modifiedIndex, rowIndex, realmGet$last_modified, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.last_modifiedIndex, rowIndex, false);
            }
            String realmGet$service_name = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$service_name();
            if (realmGet$service_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.service_nameIndex, rowIndex, realmGet$service_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.service_nameIndex, rowIndex, false);
            }
            String realmGet$company = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$company();
            if (realmGet$company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
            }
            String realmGet$authType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$authType();
            if (realmGet$authType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authTypeIndex, rowIndex, realmGet$authType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.authTypeIndex, rowIndex, false);
            }
            String realmGet$issuer = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$issuer();
            if (realmGet$issuer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuerIndex, rowIndex, realmGet$issuer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issuerIndex, rowIndex, false);
            }
            String realmGet$docApiEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$docApiEndpoint();
            if (realmGet$docApiEndpoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.docApiEndpointIndex, rowIndex, realmGet$docApiEndpoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.docApiEndpointIndex, rowIndex, false);
            }
            String realmGet$dirSearchEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$dirSearchEndpoint();
            if (realmGet$dirSearchEndpoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dirSearchEndpointIndex, rowIndex, realmGet$dirSearchEndpoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dirSearchEndpointIndex, rowIndex, false);
            }
            String realmGet$dirSearchResponseType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$dirSearchResponseType();
            if (realmGet$dirSearchResponseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dirSearchResponseTypeIndex, rowIndex, realmGet$dirSearchResponseType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dirSearchResponseTypeIndex, rowIndex, false);
            }
            String realmGet$jobsApiEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$jobsApiEndpoint();
            if (realmGet$jobsApiEndpoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobsApiEndpointIndex, rowIndex, realmGet$jobsApiEndpoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jobsApiEndpointIndex, rowIndex, false);
            }
            String realmGet$jobsApiResponseType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$jobsApiResponseType();
            if (realmGet$jobsApiResponseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobsApiResponseTypeIndex, rowIndex, realmGet$jobsApiResponseType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jobsApiResponseTypeIndex, rowIndex, false);
            }
            String realmGet$usersEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$usersEndpoint();
            if (realmGet$usersEndpoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usersEndpointIndex, rowIndex, realmGet$usersEndpoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usersEndpointIndex, rowIndex, false);
            }
            String realmGet$usersResponseType = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$usersResponseType();
            if (realmGet$usersResponseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usersResponseTypeIndex, rowIndex, realmGet$usersResponseType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usersResponseTypeIndex, rowIndex, false);
            }
            String realmGet$authorizationEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$authorizationEndpoint();
            if (realmGet$authorizationEndpoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authorizationEndpointIndex, rowIndex, realmGet$authorizationEndpoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.authorizationEndpointIndex, rowIndex, false);
            }
            String realmGet$tokenEndPoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$tokenEndPoint();
            if (realmGet$tokenEndPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenEndPointIndex, rowIndex, realmGet$tokenEndPoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tokenEndPointIndex, rowIndex, false);
            }
            String realmGet$userInfoEndpoint = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$userInfoEndpoint();
            if (realmGet$userInfoEndpoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userInfoEndpointIndex, rowIndex, realmGet$userInfoEndpoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userInfoEndpointIndex, rowIndex, false);
            }
            String realmGet$deployment_mode = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$deployment_mode();
            if (realmGet$deployment_mode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deployment_modeIndex, rowIndex, realmGet$deployment_mode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deployment_modeIndex, rowIndex, false);
            }
            Boolean realmGet$hasPreview = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$hasPreview();
            if (realmGet$hasPreview != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPreviewIndex, rowIndex, realmGet$hasPreview, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasPreviewIndex, rowIndex, false);
            }
            Boolean realmGet$hasSRA = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$hasSRA();
            if (realmGet$hasSRA != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSRAIndex, rowIndex, realmGet$hasSRA, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasSRAIndex, rowIndex, false);
            }
            Boolean realmGet$hasDocApi = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$hasDocApi();
            if (realmGet$hasDocApi != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDocApiIndex, rowIndex, realmGet$hasDocApi, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasDocApiIndex, rowIndex, false);
            }
            Boolean realmGet$ponUsers = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$ponUsers();
            if (realmGet$ponUsers != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ponUsersIndex, rowIndex, realmGet$ponUsers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ponUsersIndex, rowIndex, false);
            }
            Integer realmGet$max_file_size = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$max_file_size();
            if (realmGet$max_file_size != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.max_file_sizeIndex, rowIndex, realmGet$max_file_size, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.max_file_sizeIndex, rowIndex, false);
            }

            com.sollavik.mobile.database.serviceAccounts.ServiceData servicedataObj = ((com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) object).realmGet$servicedata();
            if (servicedataObj != null) {
                Long cachedservicedata = cache.get(servicedataObj);
                if (cachedservicedata == null) {
                    // Nested objects are inserted or updated with the shared cache, so the same
                    // ServiceData linked from several objects in the batch is written once.
                    cachedservicedata = com_sollavik_mobile_database_serviceAccounts_ServiceDataRealmProxy.insertOrUpdate(realm, servicedataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.servicedataIndex, rowIndex, cachedservicedata, false);
            } else {
                // No servicedata in the source clears the link on the row, even if the row is
                // being reused.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.servicedataIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the servicedata link until maxDepth.
     * For example, with maxDepth 0 the scalar fields are copied, but the nested call at depth 1
     * exceeds the limit and returns null, so the copy's servicedata is null.
     */
    public static ServiceCapabilitiesData createDetachedCopy(ServiceCapabilitiesData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object also returns null, which is how an empty link ends up as null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the shallowest depth at
        // which it was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServiceCapabilitiesData unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ServiceCapabilitiesData) cachedObject.object;
            } else {
                // First seen deeper, so its links were cut earlier. The same copy object is
                // refilled from this shallower depth so its link can reach one level further.
                unmanagedObject = (ServiceCapabilitiesData) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new ServiceCapabilitiesData();
            // Registered before the fields are filled, so a link cycle that leads back here finds
            // this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface unmanagedCopy = (com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) unmanagedObject;
        com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface realmSource = (com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) realmObject;
        // Writes the key into a plain model instance; the proxy's rule against changing id does
        // not apply to unmanaged objects.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$errorCode(realmSource.realmGet$errorCode());
        unmanagedCopy.realmSet$last_modified(realmSource.realmGet$last_modified());
        unmanagedCopy.realmSet$service_name(realmSource.realmGet$service_name());
        unmanagedCopy.realmSet$company(realmSource.realmGet$company());
        unmanagedCopy.realmSet$authType(realmSource.realmGet$authType());
        unmanagedCopy.realmSet$issuer(realmSource.realmGet$issuer());
        unmanagedCopy.realmSet$docApiEndpoint(realmSource.realmGet$docApiEndpoint());
        unmanagedCopy.realmSet$dirSearchEndpoint(realmSource.realmGet$dirSearchEndpoint());
        unmanagedCopy.realmSet$dirSearchResponseType(realmSource.realmGet$dirSearchResponseType());
        unmanagedCopy.realmSet$jobsApiEndpoint(realmSource.realmGet$jobsApiEndpoint());
        unmanagedCopy.realmSet$jobsApiResponseType(realmSource.realmGet$jobsApiResponseType());
        unmanagedCopy.realmSet$usersEndpoint(realmSource.realmGet$usersEndpoint());
        unmanagedCopy.realmSet$usersResponseType(realmSource.realmGet$usersResponseType());
        unmanagedCopy.realmSet$authorizationEndpoint(realmSource.realmGet$authorizationEndpoint());
        unmanagedCopy.realmSet$tokenEndPoint(realmSource.realmGet$tokenEndPoint());
        unmanagedCopy.realmSet$userInfoEndpoint(realmSource.realmGet$userInfoEndpoint());
        unmanagedCopy.realmSet$deployment_mode(realmSource.realmGet$deployment_mode());
        unmanagedCopy.realmSet$hasPreview(realmSource.realmGet$hasPreview());
        unmanagedCopy.realmSet$hasSRA(realmSource.realmGet$hasSRA());
        unmanagedCopy.realmSet$hasDocApi(realmSource.realmGet$hasDocApi());
        unmanagedCopy.realmSet$ponUsers(realmSource.realmGet$ponUsers());
        unmanagedCopy.realmSet$max_file_size(realmSource.realmGet$max_file_size());

        // Deep copy of servicedata
        unmanagedCopy.realmSet$servicedata(com_sollavik_mobile_database_serviceAccounts_ServiceDataRealmProxy.createDetachedCopy(realmSource.realmGet$servicedata(), currentDepth + 1, maxDepth, cache));

        // The returned object has no realm attached; changes to it are not stored until it is
        // copied back in.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with all values from newObject. The builder collects every
     * column, including id and the link, and updateExistingObject writes them to the row matching
     * the key. It returns the managed proxy that was passed in.
     */
    static ServiceCapabilitiesData update(Realm realm, ServiceCapabilitiesDataColumnInfo columnInfo, ServiceCapabilitiesData realmObject, ServiceCapabilitiesData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface realmObjectTarget = (com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) realmObject;
        com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface realmObjectSource = (com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxyInterface) newObject;
        Table table = realm.getTable(ServiceCapabilitiesData.class);
        // A fresh builder for the same table and column range as copy uses; nothing is written
        // until updateExistingObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.versionIndex, realmObjectSource.realmGet$version());
        builder.addString(columnInfo.errorCodeIndex, realmObjectSource.realmGet$errorCode());
        builder.addString(columnInfo.last_modifiedIndex, realmObjectSource.realmGet$last_modified());
        builder.addString(columnInfo.service_nameIndex, realmObjectSource.realmGet$service_name());
        builder.addString(columnInfo.companyIndex, realmObjectSource.realmGet$company());
        builder.addString(columnInfo.authTypeIndex, realmObjectSource.realmGet$authType());
        builder.addString(columnInfo.issuerIndex, realmObjectSource.realmGet$issuer());
        builder.addString(columnInfo.docApiEndpointIndex, realmObjectSource.realmGet$docApiEndpoint());
        builder.addString(columnInfo.dirSearchEndpointIndex, realmObjectSource.realmGet$dirSearchEndpoint());
        builder.addString(columnInfo.dirSearchResponseTypeIndex, realmObjectSource.realmGet$dirSearchResponseType());
        builder.addString(columnInfo.jobsApiEndpointIndex, realmObjectSource.realmGet$jobsApiEndpoint());
        builder.addString(columnInfo.jobsApiResponseTypeIndex, realmObjectSource.realmGet$jobsApiResponseType());
        builder.addString(columnInfo.usersEndpointIndex, realmObjectSource.realmGet$usersEndpoint());
        builder.addString(columnInfo.usersResponseTypeIndex, realmObjectSource.realmGet$usersResponseType());
        builder.addString(columnInfo.authorizationEndpointIndex, realmObjectSource.realmGet$authorizationEndpoint());
        builder.addString(columnInfo.tokenEndPointIndex, realmObjectSource.realmGet$tokenEndPoint());
        builder.addString(columnInfo.userInfoEndpointIndex, realmObjectSource.realmGet$userInfoEndpoint());
        builder.addString(columnInfo.deployment_modeIndex, realmObjectSource.realmGet$deployment_mode());
        builder.addBoolean(columnInfo.hasPreviewIndex, realmObjectSource.realmGet$hasPreview());
        builder.addBoolean(columnInfo.hasSRAIndex, realmObjectSource.realmGet$hasSRA());
        builder.addBoolean(columnInfo.hasDocApiIndex, realmObjectSource.realmGet$hasDocApi());
        builder.addBoolean(columnInfo.ponUsersIndex, realmObjectSource.realmGet$ponUsers());
        builder.addInteger(columnInfo.max_file_sizeIndex, realmObjectSource.realmGet$max_file_size());

        com.sollavik.mobile.database.serviceAccounts.ServiceData servicedataObj = realmObjectSource.realmGet$servicedata();
        if (servicedataObj == null) {
            // A null source link is written as null, so an update removes any link the row had.
            builder.addNull(columnInfo.servicedataIndex);
        } else {
            ServiceData cachedservicedata = (ServiceData) cache.get(servicedataObj);
            if (cachedservicedata != null) {
                // A ServiceData already handled in this operation is linked directly.
                builder.addObject(columnInfo.servicedataIndex, cachedservicedata);
            } else {
                // Otherwise it is copied or updated with update forced to true, so an existing
                // ServiceData row with the same key is overwritten rather than duplicated.
                builder.addObject(columnInfo.servicedataIndex, com_sollavik_mobile_database_serviceAccounts_ServiceDataRealmProxy.copyOrUpdate(realm, (com_sollavik_mobile_database_serviceAccounts_ServiceDataRealmProxy.ServiceDataColumnInfo) realm.getSchema().getColumnInfo(ServiceData.class), servicedataObj, true, cache, flags));
            }
        }

        // All collected values are written here in one step; the scalar columns and the link
        // change together.
        builder.updateExistingObject();
        // Returns the proxy bound to the updated row, not newObject.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServiceCapabilitiesData = proxy[");
        stringBuilder.append("{id:");
        // Each field is read through its accessor, so every read validates the realm again.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorCode:");
        stringBuilder.append(realmGet$errorCode() != null ? realmGet$errorCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_modified:");
        stringBuilder.append(realmGet$last_modified() != null ? realmGet$last_modified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{service_name:");
        stringBuilder.append(realmGet$service_name() != null ? realmGet$service_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authType:");
        stringBuilder.append(realmGet$authType() != null ? realmGet$authType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issuer:");
        stringBuilder.append(realmGet$issuer() != null ? realmGet$issuer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{docApiEndpoint:");
        stringBuilder.append(realmGet$docApiEndpoint() != null ? realmGet$docApiEndpoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dirSearchEndpoint:");
        stringBuilder.append(realmGet$dirSearchEndpoint() != null ? realmGet$dirSearchEndpoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dirSearchResponseType:");
        stringBuilder.append(realmGet$dirSearchResponseType() != null ? realmGet$dirSearchResponseType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobsApiEndpoint:");
        stringBuilder.append(realmGet$jobsApiEndpoint() != null ? realmGet$jobsApiEndpoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobsApiResponseType:");
        stringBuilder.append(realmGet$jobsApiResponseType() != null ? realmGet$jobsApiResponseType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersEndpoint:");
        stringBuilder.append(realmGet$usersEndpoint() != null ? realmGet$usersEndpoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersResponseType:");
        stringBuilder.append(realmGet$usersResponseType() != null ? realmGet$usersResponseType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authorizationEndpoint:");
        stringBuilder.append(realmGet$authorizationEndpoint() != null ? realmGet$authorizationEndpoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenEndPoint:");
        stringBuilder.append(realmGet$tokenEndPoint() != null ? realmGet$tokenEndPoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userInfoEndpoint:");
        stringBuilder.append(realmGet$userInfoEndpoint() != null ? realmGet$userInfoEndpoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deployment_mode:");
        stringBuilder.append(realmGet$deployment_mode() != null ? realmGet$deployment_mode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasPreview:");
        stringBuilder.append(realmGet$hasPreview() != null ? realmGet$hasPreview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasSRA:");
        stringBuilder.append(realmGet$hasSRA() != null ? realmGet$hasSRA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasDocApi:");
        stringBuilder.append(realmGet$hasDocApi() != null ? realmGet$hasDocApi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ponUsers:");
        stringBuilder.append(realmGet$ponUsers() != null ? realmGet$ponUsers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_file_size:");
        stringBuilder.append(realmGet$max_file_size() != null ? realmGet$max_file_size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicedata:");
        // Only the type name is printed for the link, not its fields, so printing never descends
        // into the linked row.
        stringBuilder.append(realmGet$servicedata() != null ? "ServiceData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half
        // before the cast drops the high bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxy aServiceCapabilitiesData = (com_sollavik_mobile_database_serviceAccounts_ServiceCapabilitiesDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aServiceCapabilitiesData.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aServiceCapabilitiesData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table already match.
        if (proxyState.getRow$realm().getIndex() != aServiceCapabilitiesData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
