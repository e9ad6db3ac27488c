// Stand-in for Realm's FieldAttribute (io.realm): the attributes a migration passes to addField.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
