/*
 * Checks the tm_forex_swaps resolver, whose operations come in near-end (_n) and far-end (_f)
 * forms. A near end settles like a spot bill. A far end reverses the direction rule. Flat settles
 * plamt whatever the setting.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import static kd.tmc.tm.common.bizbill.settlemodel.Fixture.*;

import java.math.BigDecimal;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;

public class ForexSwapResolverTest {

    private static final String REC_BIZAMT1 = "RECBILL NON_PL currency bizamt1 1 100.13";
    private static final String PAY_BIZAMT2 = "PAYBILL NON_PL sellcurrency bizamt2 2 700.00";
    private static final String PAY_BIZAMT1 = "PAYBILL NON_PL currency bizamt1 1 100.13";
    private static final String REC_BIZAMT2 = "RECBILL NON_PL sellcurrency bizamt2 2 700.00";

    /**
     * A buy receives bizamt1. The rate method adds a PL entry for plamt 5, which is positive and
     * so received.
     */
    @Test
    public void nearEndBdeliverySettlesLikeSpotPlusPlamtByRateMethod() {
        DynamicObject bill = bill(PLAIN_ORG, "bdelivery_n", "buy");
        bill.set("exratecalmtd", "rate");
        bill.set("plamt", new BigDecimal("5"));
        assertGroup(resolve("tm_forex_swaps", bill, null), REC_BIZAMT1, PAY_BIZAMT2, "RECBILL PL plcurrency plamt 2 5");
    }

    /**
     * A far-end buy pays bizamt1, as a near-end sell would. A far-end sell receives it.
     */
    @Test
    public void farEndReversesTheDirectionRule() {
        assertGroup(resolve("tm_forex_swaps", bill(PLAIN_ORG, "expiredey_f", "buy"), null), PAY_BIZAMT1, REC_BIZAMT2);
        assertGroup(resolve("tm_forex_swaps", bill(PLAIN_ORG, "bdelivery_f", "buy"), null), PAY_BIZAMT1, REC_BIZAMT2);
        assertGroup(resolve("tm_forex_swaps", bill(PLAIN_ORG, "expiredey_f", "sell"), null), REC_BIZAMT1, PAY_BIZAMT2);
    }

    @Test
    public void expireDeyGivesExchangeWhenTheSettingSaysSo() {
        assertGroup(resolve("tm_forex_swaps", bill(EXCHANGE_ORG, "expiredey_n", "buy"), null), EXCHANGE);
    }

    /**
     * The setting says exchange bill, yet flat_n settles only the negative plamt, as a PAYBILL.
     */
    @Test
    public void flatSettlesPlamtBySign() {
        DynamicObject bill = bill(EXCHANGE_ORG, "flat_n", "buy");
        bill.set("plamt", new BigDecimal("-7"));
        assertGroup(resolve("tm_forex_swaps", bill, null), "PAYBILL PL plcurrency plamt 2 -7");
    }
}
