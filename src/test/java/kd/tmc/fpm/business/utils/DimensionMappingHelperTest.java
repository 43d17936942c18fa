/*
 * Saves four rows once into fpm_detailplanfields and checks the expected DimensionMappingHelper
 * results. Extras should come only from rows of the requested plan system whose type is an
 * extrafield. Each mapping family adds its own prefix, and merging must leave the base constant
 * maps untouched.
 */
package kd.tmc.fpm.business.utils;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.tmc.fpm.business.dataproc.query.ReportDataQueryService;

public class DimensionMappingHelperTest {

    @BeforeClass
    public static void saveDetailPlanFields() {
        // For system 1, counterparty is a fixed dimension and nosuchdim is unknown, so only
        // extrafield_3 should count as an extra.
        String[] types = {"extrafield_3", "counterparty", "nosuchdim", "extrafield_1"};
        for (int i = 0; i < types.length; i++) {
            DynamicObject row = new DynamicObject();
            row.set("id", (long) i);
            // Ids 0 to 2 get plan system 1, and id 3, extrafield_1, gets plan system 2.
            row.set("bodysys", i < 3 ? 1L : 2L);
            row.set("detaildimtype", types[i]);
            BusinessDataServiceHelper.save("fpm_detailplanfields", row);
        }
    }

    /**
     * Pairs the arguments as key then value. An odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> map(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    public void extrasOfTheSystemOnlyWithEachFamilysPrefix() {
        // The expected field is the family prefix plus detailext and the extrafield digit. For
        // example, extrafield_3 gives detailext3 for fpm_report and limit_detailext3 for
        // fpm_linkexecrecord.
        assertEquals(map("extrafield_3", "detailext3"), DimensionMappingHelper.getDetailExtraFieldsMapping(1L, "fpm_report"));
        assertEquals(map("extrafield_3", "limit_detailext3"), DimensionMappingHelper.getDetailExtraFieldsMapping(1L, "fpm_linkexecrecord"));
        assertEquals(map("extrafield_3", "detail_detailext3"), DimensionMappingHelper.getQueryBalanceExtraMappingWithoutEntry(1L));
    }

    @Test
    public void baseMapsMergedWithExtrasAndLeftUnchanged() {
        assertEquals(map("counterparty", "limit_counterparty", "settletype", "limit_settletype", "extrafield_1", "limit_detailext1"),
                DimensionMappingHelper.getLinkExecDetailMappingWithoutEntry(2L));
        assertEquals(map("counterparty", "detailentry.counterparty", "settletype", "detailentry.settletype",
                        "extrafield_3", "detailentry.detailext3"),
                DimensionMappingHelper.getReportPlanDetailMappingWithEntry(1L));
        assertEquals("detail_entryentity.detail_detailext3", DimensionMappingHelper.getAdjustDetailMappingWithEntry(1L).get("extrafield_3"));
        assertEquals(map("counterparty", "detailentry.counterparty", "settletype", "detailentry.settletype"),
                ReportDataQueryService.DETAILDIM_ENTRY_MAPPING_MAP);
    }
}
