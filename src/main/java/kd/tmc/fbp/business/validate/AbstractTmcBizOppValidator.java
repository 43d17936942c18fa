/*
 * Base for validators: a subclass lists the fields to load in getSelector and checks the loaded
 * rows in validate, which may throw KDBizException.
 */
package kd.tmc.fbp.business.validate;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.ExtendedDataEntity;
import kd.bos.exception.KDBizException;

/**
 * @Description 校验器基类
 */
public abstract class AbstractTmcBizOppValidator {

    /**
     * @Description 待加载字段，每次返回新的可变列表供子类追加
     */
    public List<String> getSelector() {
        return new ArrayList<>();
    }

    public abstract void validate(ExtendedDataEntity[] dataEntities) throws KDBizException;
}
