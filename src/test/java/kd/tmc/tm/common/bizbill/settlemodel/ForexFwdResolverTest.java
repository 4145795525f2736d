/*
 * Checks the tm_forex_forward resolver for bdelivery, expiredey and flat. The checks vary the
 * organisation's setting, the trade bill's deliveryway, the exratecalmtd and whether an expected
 * bill type is given. Every forward is bought and carries plamt -35.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import static kd.tmc.tm.common.bizbill.settlemodel.Fixture.*;

import java.math.BigDecimal;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;

public class ForexFwdResolverTest {

    /**
     * bizamt1 100.125 rounded to 100.13 in currency 1. The bizamt2 entry is paid because the trade
     * direction is buy.
     */
    private static final String REC_BIZAMT1 = "RECBILL NON_PL currency bizamt1 1 100.13";
    private static final String PAY_BIZAMT2 = "PAYBILL NON_PL sellcurrency bizamt2 2 700.00";

    /**
     * deliveryway goes on the trade bill, not the business bill. plamt is -35, so any PL entry is
     * a PAYBILL, and its amount is expected unrounded.
     */
    private static DynamicObject forward(long orgId, String operate, String deliveryWay) {
        DynamicObject bill = bill(orgId, operate, "buy");
        bill.getDynamicObject("tradebill").set("deliveryway", deliveryWay);
        bill.set("plamt", new BigDecimal("-35"));
        return bill;
    }

    /**
     * With exratecalmtd rate, the plamt entry is expected to follow the received/paid pair, not
     * replace it.
     */
    @Test
    public void bdeliveryAddsPlamtAfterThePairWhenTheRateMethodIsUsed() {
        DynamicObject bill = forward(PLAIN_ORG, "bdelivery", null);
        bill.set("exratecalmtd", "rate");
        assertGroup(resolve("tm_forex_forward", bill, null), REC_BIZAMT1, PAY_BIZAMT2,
                "PAYBILL PL plcurrency plamt 2 -35");
    }

    /**
     * The same bill gives an exchange entry without a type. With RECBILL specified it gives the
     * full pair, PAYBILL included, so the type only turns the exchange off.
     */
    @Test
    public void bdeliveryGivesExchangeUnlessATypeIsSpecified() {
        DynamicObject bill = forward(EXCHANGE_ORG, "bdelivery", null);
        assertGroup(resolve("tm_forex_forward", bill, null), EXCHANGE);
        assertGroup(resolve("tm_forex_forward", bill, SettleBillType.RECBILL), REC_BIZAMT1, PAY_BIZAMT2);
    }

    /**
     * A non-deliverable bdelivery is expected to give an empty group. A non-deliverable expiry
     * settles only plamt, even for the organisation set to exchange bill.
     */
    @Test
    public void nonDeliverableBdeliveryAddsNothingAndExpireDeySettlesPlamt() {
        assertGroup(resolve("tm_forex_forward", forward(PLAIN_ORG, "bdelivery", "non_deliverable"), null));
        assertGroup(resolve("tm_forex_forward", forward(EXCHANGE_ORG, "expiredey", "non_deliverable"), null),
                "PAYBILL PL plcurrency plamt 2 -35");
    }

    @Test
    public void deliverableExpireDeyFollowsTheSettingUnlessATypeIsSpecified() {
        assertGroup(resolve("tm_forex_forward", forward(EXCHANGE_ORG, "expiredey", null), null), EXCHANGE);
        assertGroup(resolve("tm_forex_forward", forward(EXCHANGE_ORG, "expiredey", null), SettleBillType.RECBILL),
                REC_BIZAMT1, PAY_BIZAMT2);
        // PLAIN_ORG has no setting, so the expiry falls back to the pair.
        assertGroup(resolve("tm_forex_forward", forward(PLAIN_ORG, "expiredey", null), null),
                REC_BIZAMT1, PAY_BIZAMT2);
    }

    /**
     * The plamt of -35 is negative, so one PAYBILL PL entry is expected and no bizamt pair.
     */
    @Test
    public void flatSettlesPlamtBySign() {
        assertGroup(resolve("tm_forex_forward", forward(PLAIN_ORG, "flat", null), null),
                "PAYBILL PL plcurrency plamt 2 -35");
    }
}
