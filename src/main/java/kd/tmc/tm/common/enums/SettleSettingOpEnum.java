/*
 * The operation column of a settlement setting row, compared by SettleSettingHelper through
 * getValue.
 */
package kd.tmc.tm.common.enums;

/**
 * 结算设置-业务操作
 */
public enum SettleSettingOpEnum {

    BE_DEY("be_dey"),

    EXPIRE_DEY("expire_dey"),

    EXERCISE("exercise"),

    CAPITAL_PAY("capital_pay"),

    INTEREST_PAY("interest_pay");

    private String value;

    SettleSettingOpEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
