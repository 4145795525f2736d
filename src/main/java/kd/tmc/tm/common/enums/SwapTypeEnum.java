/*
 * The swap type of a rate swap trade bill, as its rateswaptype value holds it.
 */
package kd.tmc.tm.common.enums;

/**
 * 互换类型
 */
public enum SwapTypeEnum {

    rate("rate"),

    currency("currency");

    private String value;

    SwapTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
