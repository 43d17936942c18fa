/*
 * Maps the two fixed detail dimension numbers from DetailDimType to detail_-prefixed field names.
 */
package kd.tmc.fpm.common.property;

import java.util.HashMap;
import java.util.Map;

import kd.tmc.fpm.business.domain.enums.DetailDimType;

/**
 * @Description 明细维度基本字段映射
 */
public class EvaluateAmtDetailProp {

    public static final Map<String, String> DETAIL_ENTRY_DIM_TYPE_FIELD_MAP = new HashMap<String, String>() {
        {
            put(DetailDimType.COUNTERPARTY.getNumber(), "detail_counterparty");
            put(DetailDimType.SETTLEMENT_TYPE.getNumber(), "detail_settletype");
        }
    };
}
