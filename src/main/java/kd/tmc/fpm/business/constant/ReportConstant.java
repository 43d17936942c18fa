/*
 * Holds two maps keyed by the two fixed detail dimension numbers. The first gives the full path
 * inside detail_entryentity and the second gives the bare detail_ field name.
 */
package kd.tmc.fpm.business.constant;

import java.util.HashMap;
import java.util.Map;

import kd.tmc.fpm.business.domain.enums.DetailDimType;

/**
 * @Description 明细维度基本字段映射
 */
public class ReportConstant {

    public static final Map<String, String> DETAIL_DIM_ENTRY_ENTIRE_NAME_MAPPING_MAP = new HashMap<String, String>() {
        {
            put(DetailDimType.COUNTERPARTY.getNumber(), "detail_entryentity.detail_counterparty");
            put(DetailDimType.SETTLEMENT_TYPE.getNumber(), "detail_entryentity.detail_settletype");
        }
    };

    /**
     * Uses the same keys as the map above, with the detail_entryentity prefix dropped.
     */
    public static final Map<String, String> TYPE_MAPPING_MAP = new HashMap<String, String>() {
        {
            put(DetailDimType.COUNTERPARTY.getNumber(), "detail_counterparty");
            put(DetailDimType.SETTLEMENT_TYPE.getNumber(), "detail_settletype");
        }
    };
}
