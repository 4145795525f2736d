/*
 * Stand-in for the host platform's TmcDataServiceHelper: loads a record by id from the
 * BusinessDataServiceHelper stand-in's store.
 */
package kd.tmc.fbp.common.helper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class TmcDataServiceHelper {

    public static DynamicObject loadSingleFromCache(Long id, String entityName) {
        return BusinessDataServiceHelper.loadSingleFromCache(entityName, "id",
                new QFilter("id", "=", id).toArray());
    }
}
