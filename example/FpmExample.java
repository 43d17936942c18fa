// Example that does the platform's part: saves rows, runs the enable validation and prints the mappings.
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.tmc.fpm.business.utils.DimensionMappingHelper;
import kd.tmc.fpm.business.validate.basesetting.DimensionMemberEnableValidator;

/**
 * Every token after the id must contain '=', because a token without one leaves field[1] out of
 * bounds. Example: the line "fpm_member 7 name=cash dimension.id=3" saves a row with id 7L, name
 * "cash" and dimension.id 3L.
 */
public class FpmExample {

    public static void main(String[] args) throws Exception {
        // Exits with status 2 after printing usage when the rows file or the plan system id is
        // missing.
        if (args.length < 2) {
            System.err.println("usage: java -cp target/classes example/FpmExample.java <rows file> <plan system id>");
            System.exit(2);
        }
        // The first token is the entity name and the second is the row id. Lines with fewer than
        // two tokens, such as blank lines, are skipped.
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] parts = line.trim().split(" +");
            if (parts.length < 2) {
                continue;
            }
            DynamicObject row = new DynamicObject();
            row.set("id", value(parts[1]));
            for (int i = 2; i < parts.length; i++) {
                // The split limit of 2 keeps any later '=' inside the value. For example,
                // "note=a=b" sets note to "a=b".
                String[] field = parts[i].split("=", 2);
                row.set(field[0], value(field[1]));
            }
            // In the in-memory store, a later line with the same entity and id replaces the
            // earlier row.
            BusinessDataServiceHelper.save(parts[0], row);
        }

        DimensionMemberEnableValidator validator = new DimensionMemberEnableValidator();
        List<String> selector = validator.getSelector();
        System.out.println("selector: " + selector);
        Map<Object, DynamicObject> members = BusinessDataServiceHelper.loadFromCache("fpm_member",
                String.join(",", selector), new QFilter[0]);
        ExtendedDataEntity[] dataEntities = members.values().stream().map(ExtendedDataEntity::new).toArray(ExtendedDataEntity[]::new);
        validator.validate(dataEntities);
        // A KDBizException from validate is unchecked and stops main before this loop. Reaching it
        // means every member passed.
        for (ExtendedDataEntity dataEntity : dataEntities) {
            System.out.println("passed: " + dataEntity.getDataEntity().getString("name"));
        }

        // Throws NumberFormatException when the second argument is not a whole number.
        Long systemId = Long.valueOf(args[1]);
        // The TreeSet sorts the app ids, so the output order does not depend on HashMap iteration
        // order.
        for (String appId : new TreeSet<>(DimensionMappingHelper.ENTITY_DETAIL_FIELD_NAME_MAP.keySet())) {
            print(appId, DimensionMappingHelper.getDetailExtraFieldsMapping(systemId, appId));
        }
        print("getLinkExecDetailMappingWithoutEntry", DimensionMappingHelper.getLinkExecDetailMappingWithoutEntry(systemId));
        print("getQueryBalanceExtraMappingWithoutEntry", DimensionMappingHelper.getQueryBalanceExtraMappingWithoutEntry(systemId));
        print("getReportPlanDetailMappingWithEntry", DimensionMappingHelper.getReportPlanDetailMappingWithEntry(systemId));
        print("getEvaluateDetailMappingWithoutEntry", DimensionMappingHelper.getEvaluateDetailMappingWithoutEntry(systemId));
        print("getExecutePlanMappingWithoutEntry", DimensionMappingHelper.getExecutePlanMappingWithoutEntry(systemId));
        print("getAdjustDetailMappingWithEntry", DimensionMappingHelper.getAdjustDetailMappingWithEntry(systemId));
        print("getAdjustAllDimMappingWithoutEntry", DimensionMappingHelper.getAdjustAllDimMappingWithoutEntry(systemId));
    }

    /**
     * Digit-only text becomes a Long so it equals ids stored as Long. For example, "12" gives 12L,
     * while "-3" and "1.5" stay strings.
     */
    private static Object value(String text) {
        return text.matches("[0-9]+") ? Long.valueOf(text) : text;
    }

    private static void print(String name, Map<String, String> map) {
        // Copying into a TreeMap prints the keys in sorted order.
        System.out.println(name + ": " + new TreeMap<>(map));
    }
}
