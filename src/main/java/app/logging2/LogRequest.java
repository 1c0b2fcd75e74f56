/*
 * Immutable record of one request that groups log events. It holds request wall-clock and uptime
 * times, client info, a numeric and a named log source, the event list and a QoS tier. equals and
 * hashCode cover all seven fields in declaration order. They dereference clientInfo and logEvents
 * directly, so those two must be non-null, while logSource, logSourceName and qosTier may be null.
 */
package app.logging2;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    /**
     * A raw list kept by reference. Its own equals and hashCode decide request equality, so adding
     * events later changes this request's hash.
     */
    public final ArrayList logEvents;
    public final IntegerSerializer qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents, IntegerSerializer qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything other than this same instance goes through the field checks; identity falls
        // through to the final return true.
        if (obj != this) {
            if (obj instanceof LogRequestBase) {
                LogRequest logRequest = (LogRequest) ((LogRequestBase) obj);
                if (this.requestTimeMs == logRequest.requestTimeMs) {
                    IntegerSerializer otherQosTier = logRequest.qosTier;
                    ArrayList otherLogEvents = logRequest.logEvents;
                    String otherLogSourceName = logRequest.logSourceName;
                    Integer otherLogSource = logRequest.logSource;
                    ClientInfo otherClientInfo = logRequest.clientInfo;
                    long otherUptimeMs = logRequest.requestUptimeMs;
                    // clientInfo is compared with a direct equals call, so a null clientInfo here
                    // throws NullPointerException.
                    if (this.requestUptimeMs == otherUptimeMs && this.clientInfo.equals(otherClientInfo)) {
                        Integer source = this.logSource;
                        if (source == null ? otherLogSource == null : source.equals(otherLogSource)) {
                            String sourceName = this.logSourceName;
                            if ((sourceName == null ? otherLogSourceName == null : sourceName.equals(otherLogSourceName))
                                    && this.logEvents.equals(otherLogEvents)) {
                                IntegerSerializer tier = this.qosTier;
                                if (tier == null ? otherQosTier == null : tier.equals(otherQosTier)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // Each long is folded as (v >>> 32) ^ v, and fields are chained by XOR followed by a
        // multiply by 1000003, in the same order as equals.
        int hashCode = (((((((((int) ((timeMs >>> 32) ^ timeMs)) ^ 1000003) * 1000003) ^ ((int) ((uptimeMs >>> 32) ^ uptimeMs))) * 1000003) ^ this.clientInfo.hashCode()) * 1000003) ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003;
        String sourceName = this.logSourceName;
        int hashCode2 = (((hashCode ^ (sourceName == null ? 0 : sourceName.hashCode())) * 1000003) ^ this.logEvents.hashCode()) * 1000003;
        IntegerSerializer tier = this.qosTier;
        // qosTier is XORed in last with no further multiply, and null contributes 0.
        return (tier != null ? tier.hashCode() : 0) ^ hashCode2;
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
