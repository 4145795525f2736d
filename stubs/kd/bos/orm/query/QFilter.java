/*
 * Stand-in for the host platform's QFilter: equality conditions joined with and. A dotted
 * property walks through referenced records and entry collections, where a collection matches
 * when any of its rows does; a referenced record at the end of the path compares by its id.
 */
package kd.bos.orm.query;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

public class QFilter {

    private final String property;
    private final Object value;
    private final List<QFilter> ands = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        if (!"=".equals(cp)) {
            throw new UnsupportedOperationException("stand-in QFilter supports only '=': " + cp);
        }
        this.property = property;
        this.value = value;
    }

    public QFilter and(String property, String cp, Object value) {
        ands.add(new QFilter(property, cp, value));
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[]{this};
    }

    /** True when the record meets this condition and every condition joined to it. */
    public boolean match(DynamicObject record) {
        return match(record, property.split("\\."), 0)
                && ands.stream().allMatch(f -> f.match(record));
    }

    private boolean match(Object current, String[] path, int index) {
        if (current instanceof DynamicObjectCollection) {
            return ((DynamicObjectCollection) current).stream()
                    .anyMatch(row -> match(row, path, index));
        }
        if (index == path.length) {
            Object actual = current instanceof DynamicObject ? ((DynamicObject) current).get("id") : current;
            return Objects.equals(actual, value);
        }
        return current instanceof DynamicObject
                && match(((DynamicObject) current).get(path[index]), path, index + 1);
    }
}
