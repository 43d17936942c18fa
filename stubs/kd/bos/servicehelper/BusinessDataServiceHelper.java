// Stand-in for the platform's BusinessDataServiceHelper: an in-memory store, one table per entity.
package kd.bos.servicehelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {
    /**
     * Rows live only in this static map for the life of the JVM, whereas the platform loads its
     * rows from its database.
     */
    private static final Map<String, Map<Object, DynamicObject>> TABLES = new HashMap<>();

    /**
     * @Description Stand-in only: saves a row into the entity's table under its "id"
     */
    public static void save(String entityName, DynamicObject row) {
        TABLES.computeIfAbsent(entityName, k -> new LinkedHashMap<>()).put(row.get("id"), row);
    }

    public static Map<Object, DynamicObject> loadFromCache(String entityName, String selectProperties, QFilter[] filters) {
        String[] properties = selectProperties.trim().split("\\s*,\\s*");
        Map<Object, DynamicObject> result = new LinkedHashMap<>();
        for (Map.Entry<Object, DynamicObject> entry : TABLES.getOrDefault(entityName, new HashMap<>()).entrySet()) {
            if (Arrays.stream(filters).allMatch(filter -> filter.matches(entry.getValue()))) {
                DynamicObject copy = new DynamicObject();
                for (String property : properties) {
                    copy.set(property, entry.getValue().get(property));
                }
                result.put(entry.getKey(), copy);
            }
        }
        return result;
    }
}
