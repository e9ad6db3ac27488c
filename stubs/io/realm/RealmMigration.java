// Stand-in for Realm's RealmMigration (io.realm): the interface CanonRealmMigration implements.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
