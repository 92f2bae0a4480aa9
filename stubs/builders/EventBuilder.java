// Stand-in for the RTM library's EventBuilder (not served by any registry): keeps the fields of an RTM event report.
package builders;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import rtmlib.BuilderFactory;
import rtmlib.ReportBuilder;

public final class EventBuilder extends ReportBuilder {
    @NonNull
    public final String name;
    /** The event value: a String, an Integer or a Float. */
    @Nullable
    public final Object value;
    @Nullable
    public Boolean loggedIn;

    public EventBuilder(@NonNull BuilderFactory factory, @NonNull String name, @Nullable Object value) {
        super(factory);
        this.name = name;
        this.value = value;
    }

    @Override
    protected void putFields(@NonNull JSONObject report) throws JSONException {
        report.put("name", name).put("value", value).put("loggedIn", loggedIn);
    }
}
