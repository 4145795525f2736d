/*
 * Lists the three settlement bill types, each carrying the entity name string returned by
 * getValue.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

/**
 * 结算单类型
 */
public enum SettleBillType {

    RECBILL("cas_recbill"),

    PAYBILL("cas_paybill"),

    EXCHANGEBILL("cas_exchangebill");

    private String value;

    SettleBillType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
