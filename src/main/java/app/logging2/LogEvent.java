/*
 * Immutable record of one logged event. It holds a wall-clock time, an uptime, an optional event
 * code, compliance data, an extension payload in raw bytes and in JSON text, a timezone offset,
 * network connection info and experiment ids. equals, hashCode and toString all cover the same
 * nine fields, in declaration order. Two events built from equal arguments compare equal and hash
 * alike, and the byte payload counts by content rather than identity.
 */
package app.logging2;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    /**
     * Kept by reference, but equality and hashing read the array's contents, so changing its bytes
     * after construction changes both results.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfoBase networkConnectionInfo;
    public final ExperimentIds experimentIds;

    /**
     * Stores each argument as passed with no checks. Every reference field may be null, and
     * equals, hashCode and toString all accept that.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfoBase networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first, so an event equals itself without any field comparisons.
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogEventBase) {
            LogEventBase logEventBase = (LogEventBase) obj;
            if (this.eventTimeMs == ((LogEvent) logEventBase).eventTimeMs) {
                Integer code = this.eventCode;
                // Null-tolerant comparison, used for each nullable field: two nulls match, and
                // null against non-null does not.
                if (code == null ? ((LogEvent) logEventBase).eventCode == null : code.equals(((LogEvent) logEventBase).eventCode)) {
                    ComplianceData data = this.complianceData;
                    if (data == null ? ((LogEvent) logEventBase).complianceData == null : data.equals(((LogEvent) logEventBase).complianceData)) {
                        LogEvent logEvent = (LogEvent) logEventBase;
                        ExperimentIds otherExperimentIds = logEvent.experimentIds;
                        NetworkConnectionInfoBase otherNetworkConnectionInfo = logEvent.networkConnectionInfo;
                        String otherJsonProto3 = logEvent.sourceExtensionJsonProto3;
                        long otherUptimeMs = logEvent.eventUptimeMs;
                        // The other event's fields are read into locals first. The comparison
                        // order stays: time, code, compliance, uptime, bytes, JSON, offset,
                        // network, experiments.
                        if (this.eventUptimeMs == otherUptimeMs) {
                            byte[] otherSourceExtension = logEvent.sourceExtension;
                            // Arrays.equals compares element by element and treats two null arrays
                            // as equal, matching Arrays.hashCode below.
                            if (Arrays.equals(this.sourceExtension, otherSourceExtension)) {
                                String jsonProto3 = this.sourceExtensionJsonProto3;
                                if ((jsonProto3 == null ? otherJsonProto3 == null : jsonProto3.equals(otherJsonProto3))
                                        && this.timezoneOffsetSeconds == logEvent.timezoneOffsetSeconds) {
                                    NetworkConnectionInfoBase info = this.networkConnectionInfo;
                                    if (info == null ? otherNetworkConnectionInfo == null : info.equals(otherNetworkConnectionInfo)) {
                                        ExperimentIds ids = this.experimentIds;
                                        if (ids == null ? otherExperimentIds == null : ids.equals(otherExperimentIds)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.eventTimeMs;
        int idsHash = 0;
        // Each step XORs in one field's hash and multiplies by 1000003, in the same field order as
        // equals, and a null field adds 0. A long is folded to an int as (v >>> 32) ^ v; for
        // example, 0x100000002 folds to 3.
        int hashCode = (((((int) ((timeMs >>> 32) ^ timeMs)) ^ 1000003) * 1000003) ^ (this.eventCode == null ? 0 : this.eventCode.hashCode())) * 1000003;
        ComplianceData data = this.complianceData;
        int hashCode2 = data == null ? 0 : data.hashCode();
        long uptimeMs = this.eventUptimeMs;
        int hashCode3 = (((((hashCode2 ^ hashCode) * 1000003) ^ ((int) ((uptimeMs >>> 32) ^ uptimeMs))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String jsonProto3 = this.sourceExtensionJsonProto3;
        int hashCode4 = jsonProto3 == null ? 0 : jsonProto3.hashCode();
        long offsetSeconds = this.timezoneOffsetSeconds;
        int hashCode5 = (((hashCode4 ^ hashCode3) * 1000003) ^ ((int) ((offsetSeconds >>> 32) ^ offsetSeconds))) * 1000003;
        NetworkConnectionInfoBase info = this.networkConnectionInfo;
        int infoHash = info == null ? 0 : info.hashCode();
        ExperimentIds ids = this.experimentIds;
        if (ids != null) {
            idsHash = ids.hashCode();
        }
        // The last field is XORed in with no trailing multiply.
        return ((hashCode5 ^ infoHash) * 1000003) ^ idsHash;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the payload element by element, and any null field prints as
        // "null".
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }
}
