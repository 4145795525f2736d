/*
 * Marks a settlement entry as a principal amount (NON_PL) or a profit/loss amount (PL).
 */
package kd.tmc.tm.common.enums;

/**
 * 结算项目损益标识
 */
public enum SettleTagEnum {

    NON_PL,

    PL

}
