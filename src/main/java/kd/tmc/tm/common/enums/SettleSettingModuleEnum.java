/*
 * The module column of a settlement setting row, compared by SettleSettingHelper through getValue.
 */
package kd.tmc.tm.common.enums;

/**
 * 结算设置-业务模块
 */
public enum SettleSettingModuleEnum {

    BIZBILL("bizbill"),

    BIZBILL_CURRENCYSWAP("bizbill_currencyswap");

    private String value;

    SettleSettingModuleEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
