/*
 * Stand-in for the host platform's BusinessDataServiceHelper: records live in an in-memory store
 * per entity, filled through save. Loads return whole records, whatever properties are selected.
 */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    private static final Map<String, List<DynamicObject>> STORE = new HashMap<>();

    /** Saves the record under the entity, replacing a saved record with the same id. */
    public static synchronized void save(String entityName, DynamicObject record) {
        List<DynamicObject> records = STORE.computeIfAbsent(entityName, k -> new ArrayList<>());
        records.removeIf(r -> r.getLong("id") == record.getLong("id"));
        records.add(record);
    }

    /** The first saved record of the entity that matches every filter, or null. */
    public static synchronized DynamicObject loadSingleFromCache(String entityName, String selectProperties,
                                                                 QFilter[] filters) {
        return STORE.getOrDefault(entityName, new ArrayList<>()).stream()
                .filter(r -> Arrays.stream(filters).allMatch(f -> f.match(r)))
                .findFirst().orElse(null);
    }
}
