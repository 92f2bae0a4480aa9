// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext under its obfuscated name (not on the build path): writes a value as JSON with the registered encoders.
package d4;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter b;
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;
    private final boolean ignoreNullValues;

    public f_2(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Writes the value; an object is written through the encoder registered for its class. */
    public f_2 e(Object value) throws IOException {
        return write(value, false);
    }

    /** Finishes the document. */
    public void g() throws IOException {
        b.flush();
    }

    private f_2 write(Object o, boolean inline) throws IOException {
        if (o == null) {
            b.nullValue();
        } else if (o instanceof Number) {
            b.value((Number) o);
        } else if (o instanceof String) {
            b.value((String) o);
        } else if (o instanceof Boolean) {
            b.value((Boolean) o);
        } else if (o instanceof byte[]) {
            add((byte[]) o);
        } else if (o instanceof Collection) {
            b.beginArray();
            for (Object item : (Collection) o) {
                write(item, false);
            }
            b.endArray();
        } else if (o instanceof Map) {
            b.beginObject();
            for (Map.Entry entry : ((Map<?, ?>) o).entrySet()) {
                Object key = entry.getKey();
                if (!(key instanceof String)) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()));
                }
                add((String) key, entry.getValue());
            }
            b.endObject();
        } else {
            ObjectEncoder objectEncoder = objectEncoders.get(o.getClass());
            if (objectEncoder != null) {
                encodeObject(objectEncoder, o, inline);
            } else {
                ValueEncoder valueEncoder = valueEncoders.get(o.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(o, this);
                } else if (o instanceof Enum) {
                    b.value(((Enum) o).name());
                } else {
                    encodeObject(fallbackEncoder, o, inline);
                }
            }
        }
        return this;
    }

    private void encodeObject(ObjectEncoder encoder, Object o, boolean inline) throws IOException {
        if (!inline) {
            b.beginObject();
        }
        encoder.encode(o, this);
        if (!inline) {
            b.endObject();
        }
    }

    @Override
    public f_2 add(String name, Object value) throws IOException {
        if (ignoreNullValues && value == null) {
            return this;
        }
        b.name(name);
        return write(value, false);
    }

    @Override
    public f_2 add(String name, double value) throws IOException {
        b.name(name);
        return add(value);
    }

    @Override
    public f_2 add(String name, int value) throws IOException {
        b.name(name);
        return add(value);
    }

    @Override
    public f_2 add(String name, long value) throws IOException {
        b.name(name);
        return add(value);
    }

    @Override
    public f_2 add(String name, boolean value) throws IOException {
        b.name(name);
        return add(value);
    }

    @Override
    public f_2 add(FieldDescriptor field, Object value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public f_2 add(FieldDescriptor field, float value) throws IOException {
        return add(field.getName(), (double) value);
    }

    @Override
    public f_2 add(FieldDescriptor field, double value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public f_2 add(FieldDescriptor field, int value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public f_2 add(FieldDescriptor field, long value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public f_2 add(FieldDescriptor field, boolean value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public f_2 inline(Object value) throws IOException {
        return write(value, true);
    }

    @Override
    public f_2 nested(String name) throws IOException {
        throw new EncodingException("nested() is not supported by the JSON encoder.");
    }

    @Override
    public f_2 nested(FieldDescriptor field) throws IOException {
        return nested(field.getName());
    }

    @Override
    public f_2 add(String value) throws IOException {
        b.value(value);
        return this;
    }

    @Override
    public f_2 add(float value) throws IOException {
        b.value(value);
        return this;
    }

    @Override
    public f_2 add(double value) throws IOException {
        b.value(value);
        return this;
    }

    @Override
    public f_2 add(int value) throws IOException {
        b.value(value);
        return this;
    }

    @Override
    public f_2 add(long value) throws IOException {
        b.value(value);
        return this;
    }

    @Override
    public f_2 add(boolean value) throws IOException {
        b.value(value);
        return this;
    }

    @Override
    public f_2 add(byte[] bytes) throws IOException {
        if (bytes == null) {
            b.nullValue();
        } else {
            b.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
        }
        return this;
    }
}
