/*
 * Turns a structured deposit business bill into a settlement group keyed by its id. Only the pay
 * operate produces anything: one entry built from the settle amount and typed as a receipt bill.
 * Any other operate returns an empty group, and an operate that names no BizOperateEnum constant
 * makes valueOf throw.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import kd.bos.dataentity.entity.DynamicObject;
import kd.tmc.tm.common.enums.BizOperateEnum;

/**
 * 结构性产品（单据）-结算信息解析器
 */
public class StructDepositResolver extends AbstractResolver {

    @Override
    public SettleBillGroup resolve(SettleParam param) {
        init(param);
        DynamicObject bizBill = param.getBizBill();
        String operate = bizBill.getString("operate");
        BizOperateEnum bizOp = BizOperateEnum.valueOf(operate);
        SettleBillGroup settleBillInfo = new SettleBillGroup(bizBill.getLong("id"));

        switch (bizOp) {
            case pay:
                processPay(bizBill, settleBillInfo);
                break;
        }

        return settleBillInfo;
    }

    protected void processPay(DynamicObject bizBill, SettleBillGroup settleBillInfo) {
        settleBillInfo.addBillInfo(createSettleAmtBuilder(bizBill)
                .setType(SettleBillType.RECBILL)
                .build());
    }

}
