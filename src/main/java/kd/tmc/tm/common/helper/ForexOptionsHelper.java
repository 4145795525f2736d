/*
 * Option rules for ForexOptionResolver. callAndBuyORPutAndsell tells whether an option
 * receives its buy amount: a call that is bought or a put that is sold.
 */
package kd.tmc.tm.common.helper;

import kd.tmc.fbp.common.enums.TradeDirectionEnum;

/**
 * 外汇期权工具
 */
public class ForexOptionsHelper {

    // 看涨期权
    public static final String CALL = "call";

    // 看跌期权
    public static final String PUT = "put";

    public static boolean callAndBuyORPutAndsell(String dir, String tradeType) {
        return (TradeDirectionEnum.buy.getValue().equals(dir) && CALL.equals(tradeType))
                || (TradeDirectionEnum.sell.getValue().equals(dir) && PUT.equals(tradeType));
    }
}
