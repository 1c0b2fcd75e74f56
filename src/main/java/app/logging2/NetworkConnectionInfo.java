/*
 * Pairs a network type with a mobile subtype, either of which may be null. equals and hashCode
 * compare both fields null-safely, and toString prints them.
 */
package app.logging2;

public final class NetworkConnectionInfo extends NetworkConnectionInfoBase {
    public final Transform networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(Transform networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetworkConnectionInfoBase)) {
            return false;
        }
        NetworkConnectionInfoBase networkConnectionInfoBase = (NetworkConnectionInfoBase) obj;
        Transform type = this.networkType;
        if (type == null) {
            // Two null network types count as equal; a null against a non-null does not.
            if (((NetworkConnectionInfo) networkConnectionInfoBase).networkType != null) {
                return false;
            }
        } else if (!type.equals(((NetworkConnectionInfo) networkConnectionInfoBase).networkType)) {
            return false;
        }
        MobileSubtype subtype = this.mobileSubtype;
        return subtype == null ? ((NetworkConnectionInfo) networkConnectionInfoBase).mobileSubtype == null : subtype.equals(((NetworkConnectionInfo) networkConnectionInfoBase).mobileSubtype);
    }

    @Override
    public final int hashCode() {
        Transform type = this.networkType;
        // The trailing ^ 0 leaves the value unchanged. With both fields null, the result is
        // 1000003 * 1000003 in overflowing int arithmetic, which is -721379959.
        int hashCode = (((type == null ? 0 : type.hashCode()) ^ 1000003) * 1000003) ^ 0;
        MobileSubtype subtype = this.mobileSubtype;
        // The subtype hash is XORed in without a further multiply.
        return (subtype != null ? subtype.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
