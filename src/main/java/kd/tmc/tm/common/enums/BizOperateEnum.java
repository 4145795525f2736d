/*
 * Lists the business bill operations that the settlement resolvers route on. A bill's operate
 * value is the constant's name, as the resolvers read it with valueOf. The swap's operations come
 * in near-end (_n) and far-end (_f) pairs.
 */
package kd.tmc.tm.common.enums;

/**
 * 业务单据操作
 */
public enum BizOperateEnum {

    bdelivery, expiredey, flat, maudate, defer, exercise,

    bdelivery_n, bdelivery_f, expiredey_n, expiredey_f,
    flat_n, flat_f, maudate_n, maudate_f, defer_n, defer_f,

    interestpay, capitalpay, pay;

    public static boolean isBdelivery_f(String operate) {
        return bdelivery_f.name().equals(operate);
    }

    public static boolean isExpiredey_f(String operate) {
        return expiredey_f.name().equals(operate);
    }
}
