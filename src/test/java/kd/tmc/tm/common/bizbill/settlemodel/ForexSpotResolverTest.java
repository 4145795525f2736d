/*
 * Checks the tm_forex resolver for expiredey and flat, plus the factory's and the resolver's
 * handling of unknown input. An expiry gives an exchange entry when the setting says so and no
 * type is specified. Otherwise it gives the bizamt pair, whose sides depend on trade direction.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import static kd.tmc.tm.common.bizbill.settlemodel.Fixture.*;
import static org.junit.Assert.assertFalse;

import java.math.BigDecimal;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;

public class ForexSpotResolverTest {

    private static final String REC_BIZAMT1 = "RECBILL NON_PL currency bizamt1 1 100.13";
    private static final String PAY_BIZAMT2 = "PAYBILL NON_PL sellcurrency bizamt2 2 700.00";

    @Test
    public void expireDeyGivesExchangeWhenTheSettingSaysSo() {
        assertGroup(resolve("tm_forex", bill(EXCHANGE_ORG, "expiredey", "buy"), null), EXCHANGE);
    }

    @Test
    public void expireDeyWithoutExchangeSettlesBothAmountsRoundedByTradeDirection() {
        // A buy receives bizamt1 and pays bizamt2. A sell reverses both sides, while the amounts
        // stay rounded the same way.
        assertGroup(resolve("tm_forex", bill(PLAIN_ORG, "expiredey", "buy"), null), REC_BIZAMT1, PAY_BIZAMT2);
        assertGroup(resolve("tm_forex", bill(PLAIN_ORG, "expiredey", "sell"), null),
                "PAYBILL NON_PL currency bizamt1 1 100.13", "RECBILL NON_PL sellcurrency bizamt2 2 700.00");
    }

    @Test
    public void specifiedTypeSkipsTheExchange() {
        // A specified type, even PAYBILL, yields the full pair instead of the exchange.
        assertGroup(resolve("tm_forex", bill(EXCHANGE_ORG, "expiredey", "buy"), SettleBillType.PAYBILL),
                REC_BIZAMT1, PAY_BIZAMT2);
    }

    /**
     * plamt 150 is received and -20 is paid. Zero gives no entry unless a type is specified, in
     * which case a zero PAYBILL entry is expected.
     */
    @Test
    public void flatSettlesPlamtBySignOrBySpecifiedType() {
        DynamicObject bill = bill(PLAIN_ORG, "flat", "buy");
        bill.set("plamt", new BigDecimal("150"));
        assertGroup(resolve("tm_forex", bill, null), "RECBILL PL plcurrency plamt 2 150");
        bill.set("plamt", new BigDecimal("-20"));
        assertGroup(resolve("tm_forex", bill, null), "PAYBILL PL plcurrency plamt 2 -20");
        bill.set("plamt", BigDecimal.ZERO);
        assertGroup(resolve("tm_forex", bill, null));
        assertGroup(resolve("tm_forex", bill, SettleBillType.PAYBILL), "PAYBILL PL plcurrency plamt 2 0");
    }

    /**
     * "unknown" names no BizOperateEnum constant, so valueOf on it throws
     * IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void operateThatNamesNoOperationThrows() {
        resolve("tm_forex", bill(PLAIN_ORG, "unknown", "buy"), null);
    }

    @Test
    public void entityTypeWithoutResolverGivesEmpty() {
        assertFalse(SettleResolverFactory.defaultFactory().createResolver("tm_unknown").isPresent());
    }
}
