/*
 * The exchange rate calculation method of a business bill, as its exratecalmtd value holds it.
 */
package kd.tmc.tm.common.enums;

/**
 * 汇率计算方式
 */
public enum ExRateCalMethodEnum {

    RATE("rate");

    private String value;

    ExRateCalMethodEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static boolean isRate(String exRateCalMethod) {
        return RATE.getValue().equals(exRateCalMethod);
    }
}
