/*
 * Checks the tm_rateswap resolver for capitalpay and interestpay. Capital pays bizamt1 in
 * paycurrency and receives bizamt2 in reccurrency, unless the setting says exchange. Interest
 * depends on which cash flows are present and on the swap type: a rate swap nets to settleamount,
 * and a currency swap settles like capital.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import static kd.tmc.tm.common.bizbill.settlemodel.Fixture.*;

import java.math.BigDecimal;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;

public class RateSwapResolverTest {

    /**
     * These use paycurrency (USD, 1) and reccurrency (CNY, 2), not the currency and sellcurrency
     * properties the forex resolvers use.
     */
    private static final String PAY_BIZAMT1 = "PAYBILL NON_PL paycurrency bizamt1 1 100.13";
    private static final String REC_BIZAMT2 = "RECBILL NON_PL reccurrency bizamt2 2 700.00";

    /**
     * cashflow_pay and cashflow_rec are longs, where 0 means no flow. getLong also returns 0 when
     * either is unset.
     */
    private static DynamicObject interestPay(long orgId, String swapType, long cashFlowPay, long cashFlowRec) {
        DynamicObject bill = bill(orgId, "interestpay", null);
        bill.getDynamicObject("tradebill").set("rateswaptype", swapType);
        bill.set("cashflow_pay", cashFlowPay);
        bill.set("cashflow_rec", cashFlowRec);
        return bill;
    }

    @Test
    public void capitalPayPaysBizamt1AndReceivesBizamt2UnlessTheSettingSaysExchange() {
        assertGroup(resolve("tm_rateswap", bill(PLAIN_ORG, "capitalpay", null), null), PAY_BIZAMT1, REC_BIZAMT2);
        assertGroup(resolve("tm_rateswap", bill(EXCHANGE_ORG, "capitalpay", null), null), EXCHANGE);
        // A specified type yields the pair instead of the exchange entry.
        assertGroup(resolve("tm_rateswap", bill(EXCHANGE_ORG, "capitalpay", null), SettleBillType.RECBILL),
                PAY_BIZAMT1, REC_BIZAMT2);
    }

    /**
     * Even on the organisation set to exchange bill, a single cash flow settles only its own side,
     * and none at all gives an empty group.
     */
    @Test
    public void interestPayWithOneCashFlowSettlesOnlyThatSide() {
        assertGroup(resolve("tm_rateswap", interestPay(EXCHANGE_ORG, "rate", 7L, 0L), null), PAY_BIZAMT1);
        assertGroup(resolve("tm_rateswap", interestPay(EXCHANGE_ORG, "rate", 0L, 8L), null), REC_BIZAMT2);
        assertGroup(resolve("tm_rateswap", interestPay(EXCHANGE_ORG, "rate", 0L, 0L), null));
    }

    /**
     * Both cash flows are present, so a rate swap settles the net settleamount by sign: -500.00 is
     * paid, 500 is received and zero gives nothing. The amount keeps the scale it was given.
     */
    @Test
    public void interestPayOfARateSwapSettlesSettleamountBySignOrSpecifiedType() {
        DynamicObject bill = interestPay(EXCHANGE_ORG, "rate", 7L, 8L);
        bill.set("settleamount", new BigDecimal("-500.00"));
        assertGroup(resolve("tm_rateswap", bill, null), "PAYBILL NON_PL settlecurrency settleamount 1 -500.00");
        bill.set("settleamount", new BigDecimal("500"));
        assertGroup(resolve("tm_rateswap", bill, null), "RECBILL NON_PL settlecurrency settleamount 1 500");
        bill.set("settleamount", BigDecimal.ZERO);
        assertGroup(resolve("tm_rateswap", bill, null));
        assertGroup(resolve("tm_rateswap", bill, SettleBillType.PAYBILL),
                "PAYBILL NON_PL settlecurrency settleamount 1 0");
    }

    /**
     * A currency swap's interest follows the setting. It gives an exchange entry for EXCHANGE_ORG
     * and the capital-style pair for PLAIN_ORG.
     */
    @Test
    public void interestPayOfACurrencySwapGivesExchangeOrThePair() {
        assertGroup(resolve("tm_rateswap", interestPay(EXCHANGE_ORG, "currency", 7L, 8L), null), EXCHANGE);
        assertGroup(resolve("tm_rateswap", interestPay(PLAIN_ORG, "currency", 7L, 8L), null), PAY_BIZAMT1, REC_BIZAMT2);
    }
}
