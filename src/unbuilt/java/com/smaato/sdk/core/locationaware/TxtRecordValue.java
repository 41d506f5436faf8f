/*
 * An immutable value holding a TXT record's data string and ttl. Equality and hashing are based on
 * those two values and are computed through the TxtRecord accessors, so instances compare by
 * content.
 */
package com.smaato.sdk.core.locationaware;

public final class TxtRecordValue extends TxtRecord {
    public final String data;
    public final int ttl;

    /**
     * Null data throws NullPointerException("Null data") before either field is assigned. Any int
     * ttl is accepted, including zero or negative values.
     */
    public TxtRecordValue(String str, int i) {
        if (str != null) {
            this.data = str;
            this.ttl = i;
            return;
        }
        throw new NullPointerException("Null data");
    }

    @Override // com.smaato.sdk.core.locationaware.TxtRecord
    public final String data() {
        return this.data;
    }

    @Override // com.smaato.sdk.core.locationaware.TxtRecord
    public final int ttl() {
        return this.ttl;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TxtRecord{data=");
        sb.append(this.data);
        sb.append(", ttl=");
        return android.support.v4.media.c_2.c(sb, "}", this.ttl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails instanceof and yields false. Any TxtRecord subtype with equal data
        // and ttl counts as equal, for example ("x", 60) against another TxtRecord reporting "x"
        // and 60.
        if (!(obj instanceof TxtRecord)) {
            return false;
        }
        TxtRecord txtRecord = (TxtRecord) obj;
        return this.data.equals(txtRecord.data()) && this.ttl == txtRecord.ttl();
    }

    @Override
    public final int hashCode() {
        // The int multiplication may overflow and wrap, which is harmless for hashing. Equal data
        // and ttl always give equal hashes, as equals requires.
        return ((this.data.hashCode() ^ 1000003) * 1000003) ^ this.ttl;
    }
}
