/*
 * Lists the detail dimensions, each with a number string that serves as the key in the field maps.
 * Counterparty and settletype are fixed, and the five extrafield types can be extended.
 */
package kd.tmc.fpm.business.domain.enums;

/**
 * @Description 明细维度类型
 */
public enum DetailDimType {
    COUNTERPARTY("counterparty"),
    SETTLEMENT_TYPE("settletype"),
    EXTRA_FIELD_1("extrafield_1"),
    EXTRA_FIELD_2("extrafield_2"),
    EXTRA_FIELD_3("extrafield_3"),
    EXTRA_FIELD_4("extrafield_4"),
    EXTRA_FIELD_5("extrafield_5");

    private final String number;

    DetailDimType(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    /**
     * @Description 按编号取维度类型，未知编号返回null
     */
    public static DetailDimType getDimsionByNumber(String number) {
        // Scans values() in declaration order. A null or unknown number finds no match and gives
        // null without throwing, since equals is called on the stored number.
        for (DetailDimType type : values()) {
            if (type.number.equals(number)) {
                return type;
            }
        }
        return null;
    }

    /**
     * @Description 是否可扩展维度
     */
    public static boolean isExtraField(DetailDimType type) {
        // Returns true for null as well, because null equals neither fixed constant.
        return type != COUNTERPARTY && type != SETTLEMENT_TYPE;
    }
}
