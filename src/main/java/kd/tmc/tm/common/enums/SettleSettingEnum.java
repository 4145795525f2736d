/*
 * The setting column of a settlement setting row: which bill an operation settles with.
 */
package kd.tmc.tm.common.enums;

/**
 * 结算设置-生成单据
 */
public enum SettleSettingEnum {

    EXCHANGE_BILL("exchange_bill");

    private String value;

    SettleSettingEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
