/*
 * Checks that the selector lists name followed by four reference ids, and that validating one
 * member that holds only a name finishes without throwing.
 */
package kd.tmc.fpm.business.validate.basesetting;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.ExtendedDataEntity;

public class DimensionMemberEnableValidatorTest {

    @Test
    public void selectorAddsMemberFieldsAndValidateAcceptsMembers() {
        DimensionMemberEnableValidator validator = new DimensionMemberEnableValidator();
        // Order matters, because List equality compares the lists element by element.
        assertEquals(Arrays.asList("name", "bodysysmanage.id", "bizbasedata.id", "assistbizbasedata.id", "dimension.id"),
                validator.getSelector());
        DynamicObject member = new DynamicObject();
        member.set("name", "cash");
        validator.validate(new ExtendedDataEntity[]{new ExtendedDataEntity(member)});
    }
}
