/*
 * Carries the business bill to resolve and, optionally, the bill type the caller expects. A null
 * expected type means none was specified. isSpecifyType reports this, and in that case the
 * resolvers choose the type themselves.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * 结算单解析器参数
 */
public class SettleParam {

    private DynamicObject bizBill;

    private SettleBillType typeExpected;

    public SettleParam(DynamicObject bizBill) {
        this.bizBill = bizBill;
    }

    public SettleParam(DynamicObject bizBill, SettleBillType typeExpected) {
        this.bizBill = bizBill;
        this.typeExpected = typeExpected;
    }

    public SettleBillType getTypeExpected() {
        return typeExpected;
    }

    public boolean isSpecifyType() {
        return typeExpected != null;
    }

    public DynamicObject getBizBill() {
        return bizBill;
    }
}
