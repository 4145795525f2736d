/*
 * The delivery way of a trade bill, as its deliveryway value holds it.
 */
package kd.tmc.tm.common.enums;

/**
 * 交割方式
 */
public enum DeliveryWayEnum {

    NON_DELIVERABLE("non_deliverable");

    private String value;

    DeliveryWayEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static boolean isNonDeliverable(String deliveryWay) {
        return NON_DELIVERABLE.getValue().equals(deliveryWay);
    }
}
