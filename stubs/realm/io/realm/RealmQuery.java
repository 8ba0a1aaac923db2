// Stand-in for io.realm.RealmQuery (stubs/realm): a query over the stored objects of one class,
// evaluated by reading their fields by reflection. Conditions are joined by AND; or() starts a new
// alternative (AND binds tighter, as in Realm). sort() orders the results.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final ModelInfo info;
    /** Alternatives (ORed) of conditions (ANDed). */
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.info = ModelInfo.of(clazz);
        alternatives.add(new ArrayList<>());
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    private enum Kind { STRING, INTEGER, FLOATING, BOOLEAN, DATE, OTHER }

    private static Kind kindOf(Class<?> c) {
        if (c == String.class) return Kind.STRING;
        if (c == long.class || c == int.class || c == short.class || c == byte.class || c == Long.class
                || c == Integer.class || c == Short.class || c == Byte.class) return Kind.INTEGER;
        if (c == double.class || c == float.class || c == Double.class || c == Float.class) return Kind.FLOATING;
        if (c == boolean.class || c == Boolean.class) return Kind.BOOLEAN;
        if (Date.class.isAssignableFrom(c)) return Kind.DATE;
        return Kind.OTHER;
    }

    /** The field, checked to hold values of the kind the condition compares with. */
    private Field field(String fieldName, Kind expected) {
        Field f = info.field(fieldName);
        Kind actual = kindOf(f.getType());
        if (actual != expected) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + actual
                    + ", expected " + expected + ".");
        }
        return f;
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
    }

    private RealmQuery<E> equal(String fieldName, Object value, Kind kind) {
        Field f = field(fieldName, kind);
        return add(o -> {
            Object v = ModelInfo.get(f, o);
            if (v == null || value == null) {
                return v == value;
            }
            return kind == Kind.INTEGER || kind == Kind.FLOATING || kind == Kind.DATE
                    ? compare(v, value) == 0 : v.equals(value);
        });
    }

    private RealmQuery<E> compareWith(String fieldName, Object value, Kind kind, Predicate<Integer> accept) {
        Field f = field(fieldName, kind);
        return add(o -> {
            Object v = ModelInfo.get(f, o);
            return v != null && accept.test(compare(v, value));
        });
    }

    private Kind numberKind(String fieldName) {
        Kind k = kindOf(info.field(fieldName).getType());
        return k == Kind.FLOATING ? Kind.FLOATING : Kind.INTEGER;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, Kind.STRING);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, Kind.INTEGER);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, Kind.INTEGER);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Kind.BOOLEAN);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compareWith(fieldName, value, numberKind(fieldName), c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compareWith(fieldName, value, numberKind(fieldName), c -> c < 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compareWith(fieldName, value, numberKind(fieldName), c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compareWith(fieldName, value, numberKind(fieldName), c -> c > 0);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        Field f = field(fieldName, Kind.STRING);
        return add(o -> {
            Object v = ModelInfo.get(f, o);
            return v != null && value != null && ((String) v).contains(value);
        });
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        // An empty values array matches nothing here, and a null one throws NullPointerException
        // only when the query is evaluated, whereas Realm rejects both at once with
        // IllegalArgumentException.
        Field f = field(fieldName, Kind.INTEGER);
        return add(o -> {
            Object v = ModelInfo.get(f, o);
            for (Long value : values) {
                if (v == null ? value == null : value != null && compare(v, value) == 0) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        order = comparator(info, fieldName, sortOrder);
        return this;
    }

    /** Nulls first when ascending; equal values keep their stored order. */
    static Comparator<Object> comparator(ModelInfo info, String fieldName, Sort sortOrder) {
        Field f = info.field(fieldName);
        Comparator<Object> c = (a, b) -> {
            Object x = ModelInfo.get(f, a);
            Object y = ModelInfo.get(f, b);
            if (x == null || y == null) {
                return x == y ? 0 : (x == null ? -1 : 1);
            }
            if (x instanceof Number && y instanceof Number) {
                return compare(x, y);
            }
            @SuppressWarnings("unchecked")
            int r = ((Comparable<Object>) x).compareTo(y);
            return r;
        };
        return sortOrder == Sort.DESCENDING ? c.reversed() : c;
    }

    Predicate<Object> filter() {
        List<List<Predicate<Object>>> alts = new ArrayList<>(alternatives);
        return o -> {
            for (List<Predicate<Object>> conditions : alts) {
                boolean all = true;
                for (Predicate<Object> p : conditions) {
                    if (!p.test(o)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        };
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, filter(), order);
    }

    public E findFirst() {
        realm.checkIfValid();
        List<Object> found = realm.store.select(clazz, filter(), order);
        return found.isEmpty() ? null : clazz.cast(found.get(0));
    }
}
