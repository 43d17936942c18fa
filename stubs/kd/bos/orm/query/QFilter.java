// Stand-in for the platform's QFilter: one "=" comparison of a property with a value.
package kd.bos.orm.query;

import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {
    private final String property;
    private final String cp;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    /**
     * @Description Whether a row matches; only "=" is served
     */
    public boolean matches(DynamicObject row) {
        if (!"=".equals(cp)) {
            throw new UnsupportedOperationException(cp);
        }
        return Objects.equals(row.get(property), value);
    }
}
