// Stand-in for the platform's BusinessDataServiceHelper: an in-memory store, one table per entity.
package kd.bos.servicehelper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {
    private static final Map<String, Map<Object, DynamicObject>> TABLES = new HashMap<>();

    /**
     * @Description Stand-in only: saves a row into the entity's table under its "id"
     */
    public static void save(String entityName, DynamicObject row) {
        TABLES.computeIfAbsent(entityName, k -> new LinkedHashMap<>()).put(row.get("id"), row);
    }

    public static Map<Object, DynamicObject> loadFromCache(String entityName, String selectProperties, QFilter[] filters) {
        Map<Object, DynamicObject> result = new LinkedHashMap<>();
        for (Map.Entry<Object, DynamicObject> entry : TABLES.getOrDefault(entityName, new HashMap<>()).entrySet()) {
            boolean matches = true;
            for (QFilter filter : filters) {
                matches &= filter.matches(entry.getValue());
            }
            if (matches) {
                DynamicObject copy = new DynamicObject();
                for (String property : selectProperties.split(",")) {
                    copy.set(property.trim(), entry.getValue().get(property.trim()));
                }
                result.put(entry.getKey(), copy);
            }
        }
        return result;
    }
}
