/*
 * Maps the two fixed detail dimension numbers, counterparty and settletype, to their bare field
 * names with no entry prefix.
 */
package kd.tmc.fpm.business.constant;

import java.util.HashMap;
import java.util.Map;

import kd.tmc.fpm.business.domain.enums.DetailDimType;

/**
 * @Description 明细维度基本字段映射
 */
public class ExecutePlanConstant {

    public static final Map<String, String> DETAILDIM_ENTRY_MAPPING_MAP = new HashMap<String, String>() {
        {
            put(DetailDimType.COUNTERPARTY.getNumber(), "counterparty");
            put(DetailDimType.SETTLEMENT_TYPE.getNumber(), "settletype");
        }
    };
}
