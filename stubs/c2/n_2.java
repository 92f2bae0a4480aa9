// Stand-in for Google DataTransport's CCT LogResponse parser under its obfuscated name (transport-backend-cct is not on the build path): reads nextRequestWaitMillis from the JSON answer.
package c2;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class n_2 {
    public static Object a(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The server sends the number either as a JSON string or as a number.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new h_2(Long.parseLong(jsonReader.nextString()));
                    }
                    return new h_2(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }
}
