/*
 * Validator for enabling dimension members: it adds the member name and the ids of its system,
 * business base data, assist base data and dimension to the loaded fields, but its validate method
 * performs no checks and raises no error.
 */
package kd.tmc.fpm.business.validate.basesetting;

import java.util.List;

import kd.bos.entity.ExtendedDataEntity;
import kd.bos.exception.KDBizException;
import kd.tmc.fbp.business.validate.AbstractTmcBizOppValidator;

public class DimensionMemberEnableValidator extends AbstractTmcBizOppValidator {
    @Override
    public List<String> getSelector() {
        List<String> selector = super.getSelector();
        selector.add("name");
        selector.add("bodysysmanage.id");
        selector.add("bizbasedata.id");
        selector.add("assistbizbasedata.id");
        selector.add("dimension.id");
        return selector;
    }


    @Override
    public void validate(ExtendedDataEntity[] extendedDataEntities) throws KDBizException {
    }
}
