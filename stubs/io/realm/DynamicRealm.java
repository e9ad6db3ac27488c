// Stand-in for Realm's DynamicRealm (io.realm): hands a migration the schema (no-op schema, see RealmSchema).
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
