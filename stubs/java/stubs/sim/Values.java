// Stand-in for the simulator: writes the answers of calls with their type tags, data objects (type 16) included.
package stubs.sim;

import apicore.message.UUID;
import apicore.ptmp.PtmpBuffer;
import apicore.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An answer is its type tag and its value, as LTVFactory.getResponseData reads them: 1 byte,
 * 2 boolean, 3 short, 4 int, 5 long, 7 double, 9 string, 14 pair (two tagged values), 15 vector
 * (element tag, count, untagged elements), 16 data object (its name, then its fields untagged).
 */
public class Values {

    /** A data object: the name the client's response factory knows it by, and its fields in order. */
    public static class Data {
        public final String name;
        public final List<Object> fields;

        public Data(String name, Object... fields) {
            this.name = name;
            this.fields = Arrays.asList(fields);
        }
    }

    public static void put(PtmpBuffer buf, Object value) {
        if (value == null) {
            return;
        } else if (value instanceof List && !((List<?>) value).isEmpty() && ((List<?>) value).get(0) instanceof Byte) {
            List<Byte> bytes = new ArrayList<Byte>();
            for (Object b : (List<?>) value) {
                bytes.add((Byte) b);
            }
            buf.putByteList(bytes); // writes tag 15 and element tag 1 itself
            return;
        }
        buf.putByte(tag(value));
        if (value instanceof Pair) {
            put(buf, ((Pair<?, ?>) value).getFirst());
            put(buf, ((Pair<?, ?>) value).getSecond());
        } else if (value instanceof Data) {
            buf.putString(((Data) value).name);
            for (Object field : ((Data) value).fields) {
                putRaw(buf, field);
            }
        } else {
            putRaw(buf, value);
        }
    }

    protected static byte tag(Object value) {
        if (value instanceof Byte) return 1;
        if (value instanceof Boolean) return 2;
        if (value instanceof Short) return 3;
        if (value instanceof Integer) return 4;
        if (value instanceof Long) return 5;
        if (value instanceof Double) return 7;
        if (value instanceof String) return 9;
        if (value instanceof UUID) return 13;
        if (value instanceof Pair) return 14;
        if (value instanceof List) return 15;
        if (value instanceof Data) return 16;
        throw new IllegalArgumentException("no encoding for an answer of " + value.getClass().getName());
    }

    /** A value without its tag; a list as its element tag, count and untagged elements. */
    protected static void putRaw(PtmpBuffer buf, Object value) {
        if (value instanceof Byte) {
            buf.putByte((Byte) value);
        } else if (value instanceof Boolean) {
            buf.putBool((Boolean) value);
        } else if (value instanceof Short) {
            buf.putShort((Short) value);
        } else if (value instanceof Integer) {
            buf.putInt((Integer) value);
        } else if (value instanceof Long) {
            buf.putLong((Long) value);
        } else if (value instanceof Double) {
            buf.putDouble((Double) value);
        } else if (value instanceof String) {
            buf.putString((String) value);
        } else if (value instanceof UUID) {
            buf.putUUID((UUID) value);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            buf.putByte(list.isEmpty() ? 9 : tag(list.get(0)));
            buf.putInt(list.size());
            for (Object element : list) {
                putRaw(buf, element);
            }
        } else {
            throw new IllegalArgumentException("no encoding for a field of " + value.getClass().getName());
        }
    }
}
