/*
 * Answers whether an organisation's settlement setting asks for an exchange bill for a given
 * module and operation. The forex and rate entry points share one lookup and differ only in which
 * entry collection and property names they read. The lookup loads the organisation's enabled
 * settlement setting record from cache. It then finds a row in the chosen collection that matches
 * both the module and the operation value, and compares that row's setting with the exchange-bill
 * value.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.tmc.tm.common.enums.SettleSettingEnum;
import kd.tmc.tm.common.enums.SettleSettingModuleEnum;
import kd.tmc.tm.common.enums.SettleSettingOpEnum;

/**
 * 结算单配置获取工具
 */
public class SettleSettingHelper {

    public static boolean isFXSetupExchangeBill(Long orgId,
                                        SettleSettingModuleEnum module,
                                        SettleSettingOpEnum op) {
        return isSetupExchangeBill(orgId, module, op,
                "forexsetting",
                "forex_module",
                "forex_op",
                "forex_setting");
    }

    public static boolean isRateSetupExchangeBill(Long orgId,
                                SettleSettingModuleEnum module,
                                SettleSettingOpEnum op) {
        return isSetupExchangeBill(orgId, module, op,
                "ratesetting",
                "rate_module",
                "rate_op",
                "rate_setting");
    }

    private static boolean isSetupExchangeBill(Long orgId,
                                       SettleSettingModuleEnum module,
                                       SettleSettingOpEnum op,
                                       String settingType, String moduleProp,
                                       String opProp, String settingProp) {
        DynamicObject settleSetBill = getSettlementSetting(orgId);
        // With no enabled setting record for the organisation, or with no matching row, the answer
        // is false.
        if (settleSetBill != null) {
            // Because findAny is used, when several rows match, which one decides is not fixed.
            Optional<DynamicObject> optional =
                    settleSetBill.getDynamicObjectCollection(settingType).stream()
                    .filter(o -> module.getValue().equals(o.get(moduleProp)) &&
                           op.getValue().equals(o.get(opProp))).findAny();
            if (optional.isPresent()) {
                return SettleSettingEnum.EXCHANGE_BILL.getValue()
                        .equals(optional.get().getString(settingProp));
            }
        }
        return false;
    }

    private static DynamicObject getSettlementSetting(Long orgId) {
        QFilter qf = new QFilter("orgcol.fbasedataid", "=", orgId);
        // Only enabled records are considered.
        qf.and("enable", "=", Boolean.TRUE);

        // Only the six entry properties that isSetupExchangeBill reads are loaded, so any new
        // property read there must be added here too.
        List<String> props = new ArrayList<>(6);
        props.add("forexsetting.forex_module");
        props.add("forexsetting.forex_op");
        props.add("forexsetting.forex_setting");
        props.add("ratesetting.rate_module");
        props.add("ratesetting.rate_op");
        props.add("ratesetting.rate_setting");

        return BusinessDataServiceHelper.loadSingleFromCache("tm_settlement_setting",
                String.join(",", props), qf.toArray());
    }
}
