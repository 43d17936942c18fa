/*
 * Maps the counterparty and settletype numbers to limit_-prefixed fields. The test expects these
 * to appear merged with extras such as limit_detailext1.
 */
package kd.tmc.fpm.common.property;

import java.util.HashMap;
import java.util.Map;

import kd.tmc.fpm.business.domain.enums.DetailDimType;

/**
 * @Description 明细维度基本字段映射
 */
public class ReportLinkExecRecordProp {

    public static final Map<String, String> detailPlanFieldMap = new HashMap<String, String>() {
        {
            put(DetailDimType.COUNTERPARTY.getNumber(), "limit_counterparty");
            put(DetailDimType.SETTLEMENT_TYPE.getNumber(), "limit_settletype");
        }
    };
}
