/*
 * Builds maps from detail-dimension type numbers to entity field names, so that callers can read
 * or write dimension values on different planning entities. The core method loads the detail
 * dimensions configured for a system from fpm_detailplanfields and keeps only the extra (dynamic)
 * ones. It names each one's field with a per-entity prefix plus a suffix taken from the type
 * number. The other public methods copy a fixed map of base dimensions and overlay these dynamic
 * entries. Some of them also prepend an entry name, such as "detailentry.", so the result is a
 * full entry-field path.
 */
package kd.tmc.fpm.business.utils;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.tmc.fpm.business.constant.ExecutePlanConstant;
import kd.tmc.fpm.business.constant.ReportConstant;
import kd.tmc.fpm.business.dataproc.query.ReportDataQueryService;
import kd.tmc.fpm.business.domain.enums.DetailDimType;
import kd.tmc.fpm.common.property.EvaluateAmtDetailProp;
import kd.tmc.fpm.common.property.ReportLinkExecRecordProp;

/**
 * @Description 维度映射辅助类  ->  获取维度枚举与字段的映射Map
 */
public class DimensionMappingHelper {

    /**
     * 动态维度字段前缀
     */
    public static final String REPORT_DETAIL_PREFIX = "detailext";

    /**
     * 执行记录实体：动态维度字段前缀
     */
    public static final String LINK_EXECUTE_RECORD_DETAIL_PREFIX = "limit_detailext";

    /**
     * 其他实体：明细维度_
     */
    public static final String DETAIL_DETAIL_PREFIX = "detail_detailext";

    /**
     * 实体动态字段前缀配置
     */
    public static final Map<String, String> ENTITY_DETAIL_FIELD_NAME_MAP = new HashMap<String, String>() {
        {
            // The report, its backup, the execute plan and the report process share the plain
            // prefix, so the same dimension has the same field name on all four.
            put("fpm_report", REPORT_DETAIL_PREFIX);
            put("fpm_report_bak", REPORT_DETAIL_PREFIX);
            put("fpm_executeplan", REPORT_DETAIL_PREFIX);
            put("fpm_report_process", REPORT_DETAIL_PREFIX);
            // Link execution records use their own prefix, so a dimension with suffix 5 becomes
            // limit_detailext5 here but detailext5 on a report.
            put("fpm_linkexecrecord", LINK_EXECUTE_RECORD_DETAIL_PREFIX);
            // 其他实体
            put("fpm_querybalance", DETAIL_DETAIL_PREFIX);
            put("fpm_detailamtevaluate", DETAIL_DETAIL_PREFIX);
            put("fpm_reportplan_adjust",DETAIL_DETAIL_PREFIX);
        }
    };

    /**
     * @Description 获取明细可扩展维度字段和枚举映射Map
     * @param systemId 体系Id
     * @param appId 实体编号
     */
    public static Map<String, String> getDetailExtraFieldsMapping(Long systemId, String appId) {
        // appId must be a key of the prefix map; the prefix is not checked before it is used.
        String detailPrefix = ENTITY_DETAIL_FIELD_NAME_MAP.get(appId);

        // 先通过systemId查询当前体系所包含的明细维度有哪些，这里仅仅查两个字段就够了
        String selectField = String.join(",", "detaildimtype", "id");
        QFilter qFilter = new QFilter("bodysys", "=", systemId);
        // The result is keyed by the row id, and only the values are read below; one row per
        // detail dimension configured for the system.
        Map<Object, DynamicObject> loadFromCache = BusinessDataServiceHelper.loadFromCache("fpm_detailplanfields", selectField, new QFilter[]{qFilter});

        // 获取所有可扩展维度
        Map<String, String> detailMappingMap = new HashMap<>(32);
        for (DynamicObject dynamicObject : loadFromCache.values()) {
            String detailDimTypeStr = dynamicObject.getString("detaildimtype");
            DetailDimType detailDimType = DetailDimType.getDimsionByNumber(detailDimTypeStr);
            // Unknown type numbers are skipped, as are base dimensions; the base dimensions come
            // from the fixed maps that the callers merge in.
            if (detailDimType == null || !DetailDimType.isExtraField(detailDimType)) {
                continue;
            }
            String[] split = detailDimType.getNumber().split("_");
            // The suffix is the second underscore-separated part of the type number, so every
            // extra-field type number must contain an underscore. For a number whose second part
            // is 5 and appId fpm_report, the field is detailext5.
            String suffix = split[1];
            String detailField = detailPrefix + suffix;
            // Keyed by the full type number, so two rows with the same type yield one entry.
            detailMappingMap.put(detailDimType.getNumber(), detailField);
        }
        return detailMappingMap;
    }

    /*
     * @Description 获取执行记录实体的明细维度映射（基本维度 + 动态维度）
     * @param systemId 体系
     */
    public static Map<String, String> getLinkExecDetailMappingWithoutEntry(Long systemId) {
        Map<String, String> linkExecExtraMappingWithoutEntry = getDetailExtraFieldsMapping(systemId, "fpm_linkexecrecord");
        // The static base map is copied so it is never changed; in putAll, a dynamic entry
        // replaces a base entry with the same key.
        Map<String, String> detailMappingMap = new HashMap<>(ReportLinkExecRecordProp.detailPlanFieldMap);
        detailMappingMap.putAll(linkExecExtraMappingWithoutEntry);
        return detailMappingMap;
    }

    /*
     * @Description 获取余额查询实体的动态维度枚举和字段映射Map
     * @param systemId 体系
     */
    public static Map<String, String> getQueryBalanceExtraMappingWithoutEntry(Long systemId) {
        return getDetailExtraFieldsMapping(systemId, "fpm_querybalance");
    }

    /*
     * @Description 编报明细分录中的基本 + 动态明细维度，字段带分录前缀
     * @param systemId 体系
     */
    public static Map<String, String> getReportPlanDetailMappingWithEntry(Long systemId) {
        // Base fields here already carry their entry path; only the dynamic fields get the
        // "detailentry." prefix added below.
        Map<String, String> detailMappingMap = new HashMap<>(ReportDataQueryService.DETAILDIM_ENTRY_MAPPING_MAP);
        Map<String, String> detailExtraFieldsMapping = getDetailExtraFieldsMapping(systemId, "fpm_report");
        detailExtraFieldsMapping.forEach((k, v) -> {
            detailMappingMap.put(k, String.join(".", "detailentry", v));
        });
        return detailMappingMap;
    }

    /*
     * @Description 明细金额评估实体的基本 + 动态明细维度映射
     * @param systemId 体系
     */
    public static Map<String, String> getEvaluateDetailMappingWithoutEntry(Long systemId) {
        Map<String, String> detailMappingMap = new HashMap<>(EvaluateAmtDetailProp.DETAIL_ENTRY_DIM_TYPE_FIELD_MAP);
        Map<String, String> detailExtraFieldsMapping = getDetailExtraFieldsMapping(systemId, "fpm_detailamtevaluate");
        detailMappingMap.putAll(detailExtraFieldsMapping);
        return detailMappingMap;
    }

    /*
     * @Description 执行情况查询中明细维度
     */
    public static Map<String, String> getExecutePlanMappingWithoutEntry(Long systemId) {
        Map<String, String> detailMappingMap = new HashMap<>(ExecutePlanConstant.DETAILDIM_ENTRY_MAPPING_MAP);
        Map<String, String> detailExtraFieldsMapping = getDetailExtraFieldsMapping(systemId, "fpm_executeplan");
        detailMappingMap.putAll(detailExtraFieldsMapping);
        return detailMappingMap;
    }

    /*
     * @Description 预算调剂明细分录中的基本 + 动态明细维度，字段带分录前缀
     * @param systemId 体系
     */
    public static Map<String, String> getAdjustDetailMappingWithEntry(Long systemId) {
        // As with the report mapping, only the dynamic fields get the entry name
        // "detail_entryentity" prepended.
        Map<String, String> detailMappingMap = new HashMap<>(ReportConstant.DETAIL_DIM_ENTRY_ENTIRE_NAME_MAPPING_MAP);
        Map<String, String> detailExtraFieldsMapping = getDetailExtraFieldsMapping(systemId, "fpm_reportplan_adjust");
        detailExtraFieldsMapping.forEach((k, v) -> {
            detailMappingMap.put(k, String.join(".", "detail_entryentity", v));
        });
        return detailMappingMap;
    }

    /*
     * @Description 预算调剂table获取值
     * @param systemId 体系
     */
    public static Map<String, String> getAdjustAllDimMappingWithoutEntry(Long systemId) {
        // Uses the same dynamic fields as the adjustment entry mapping, but without the entry
        // prefix, merged over the type map.
        Map<String, String> mappingMap = new HashMap<>(ReportConstant.TYPE_MAPPING_MAP);
        Map<String, String> detailExtraFieldsMapping = getDetailExtraFieldsMapping(systemId, "fpm_reportplan_adjust");
        mappingMap.putAll(detailExtraFieldsMapping);
        return mappingMap;
    }

}
