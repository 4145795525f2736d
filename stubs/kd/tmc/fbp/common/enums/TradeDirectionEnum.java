/*
 * Stand-in for the host platform's TradeDirectionEnum: the trade directions, as a trade bill's
 * tradedirect value holds them.
 */
package kd.tmc.fbp.common.enums;

public enum TradeDirectionEnum {

    buy("buy"),

    sell("sell");

    private String value;

    TradeDirectionEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
