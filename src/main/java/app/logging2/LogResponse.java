/*
 * Reads a JSON response body and keeps only its nextRequestWaitMillis value. parseFrom walks the
 * object's keys in order and returns on the first matching key, skipping every other value. The
 * reader is closed in every case, whether parsing returns or throws. Equality and hashing rest on
 * that single long.
 */
package app.logging2;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parseFrom(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Keys before the wanted one are skipped, and keys after it are never read.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The value may arrive either as a JSON string or as a number.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        // Long.parseLong throws NumberFormatException for a non-numeric string
                        // such as "abc".
                        return new LogResponse(Long.parseLong(jsonReader.nextString()));
                    }
                    return new LogResponse(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            // Reached when the object ends without the field, including an empty object {}.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogResponse)) {
            return false;
        }
        LogResponse logResponse = (LogResponse) obj;
        return this.nextRequestWaitMillis == logResponse.nextRequestWaitMillis;
    }

    @Override
    public final int hashCode() {
        long waitMillis = this.nextRequestWaitMillis;
        // For example, a wait of 5 folds to 5, and 5 ^ 1000003 gives 1000006.
        return ((int) ((waitMillis >>> 32) ^ waitMillis)) ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        return q2.a_2.j(nextRequestWaitMillis, "}", builder);
    }
}
