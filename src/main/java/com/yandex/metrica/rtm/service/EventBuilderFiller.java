/*
 * Builds an event report whose value is typed by the JSON "eventValueType" as an integer, a float
 * or a string, and names it with the constructor's name. The value text is parsed into the chosen
 * type, and a failed parse becomes zero. After the builder is created, the only custom field
 * filled is the optional loggedIn flag.
 */
package com.yandex.metrica.rtm.service;

import org.json.JSONObject;

import rtmlib.BuilderFactory;
import rtmlib.ReportBuilder;

import builders.EventBuilder;

public class EventBuilderFiller extends BuilderFiller {

    private static final String TAG = "[EventBuilderFiller]";
    private static final String KEY_LOGGED_IN = "loggedIn";
    private static final String KEY_EVENT_VALUE_TYPE = "eventValueType";
    private static final String KEY_EVENT_VALUE = "eventValue";
    private static final String DEFAULT_EVENT_VALUE_TYPE = "STRING";
    private static final String EVENT_VALUE_TYPE_INT = "INT";
    private static final String EVENT_VALUE_TYPE_FLOAT = "FLOAT";
    private static final String EVENT_VALUE_TYPE_STRING = "STRING";

    private final String name;

    /**
     * A null or unparsable value gives 0. For example, "12.5" or "abc" both become 0 rather than
     * an error.
     */
    private int parseInt(String value) {
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (Throwable e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * A null or unparsable value gives 0.0f. For example, "1.5" gives 1.5f and "x" gives 0.0f.
     */
    private float parseFloat(String value) {
        if (value != null) {
            try {
                return Float.parseFloat(value);
            } catch (Throwable e) {
                return 0.0f;
            }
        }
        return 0.0f;
    }

    public void fillCustomFields(EventBuilder builder) {
        // loggedIn is written only when the key exists, so an absent key does not force it to
        // false.
        if (this.json.has(KEY_LOGGED_IN)) {
            builder.loggedIn = this.json.optBoolean(KEY_LOGGED_IN);
        }
    }

    public EventBuilderFiller(JSONObject json, String name) {
        super(json);
        this.name = name;
    }

    @Override
    public EventBuilder createBuilder(BuilderFactory builderFactory) {
        // When the key is absent, the type defaults to STRING, and the value text may be null.
        String eventValueType = this.json.optString(KEY_EVENT_VALUE_TYPE, DEFAULT_EVENT_VALUE_TYPE);
        String eventValue = this.json.optString(KEY_EVENT_VALUE, null);
        int typeIndex = -1;
        // Each branch tests a hash and then confirms the match with equals, so only an exact,
        // case-sensitive match sets the index. INT gives 0 and FLOAT gives 1. STRING, an unknown
        // name such as "BOOL" and "int" all give an index other than 0 or 1, and so produce a
        // string event.
        int hashCode = eventValueType.hashCode();
        if (hashCode != -1838656495) {
            if (hashCode != 72655) {
                if (hashCode == 66988604 && eventValueType.equals(EVENT_VALUE_TYPE_FLOAT)) {
                    typeIndex = 1;
                }
            } else if (eventValueType.equals(EVENT_VALUE_TYPE_INT)) {
                typeIndex = 0;
            }
        } else if (eventValueType.equals(EVENT_VALUE_TYPE_STRING)) {
            typeIndex = 2;
        }
        if (typeIndex != 0) {
            return typeIndex != 1 ? builderFactory.createStringEvent(this.name, eventValue) : builderFactory.createFloatEvent(this.name, parseFloat(eventValue));
        } else {
            return builderFactory.createIntEvent(this.name, parseInt(eventValue));
        }
    }

    public String getName() {
        return this.name;
    }

    @Override
    public void fillCustomFields(ReportBuilder builder) {
        fillCustomFields((EventBuilder) builder);
    }
}
