/*
 * Checks the tm_forex_options resolver for exercise and flat. Which side receives bizamt1 depends
 * on the direction and the option type, as ForexOptionsHelper.callAndBuyORPutAndsell decides: a
 * bought call or a sold put receives it. The checks also cover exchange settings, non-deliverable
 * exercise settled by settleamount, and flat settled by trade direction.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import static kd.tmc.tm.common.bizbill.settlemodel.Fixture.*;

import java.math.BigDecimal;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;

public class ForexOptionResolverTest {

    private static final String REC_BIZAMT1 = "RECBILL NON_PL currency bizamt1 1 100.13";
    private static final String PAY_BIZAMT2 = "PAYBILL NON_PL sellcurrency bizamt2 2 700.00";
    /**
     * These are the reverse of the two above, for options whose direction and type make
     * callAndBuyORPutAndsell false.
     */
    private static final String PAY_BIZAMT1 = "PAYBILL NON_PL currency bizamt1 1 100.13";
    private static final String REC_BIZAMT2 = "RECBILL NON_PL sellcurrency bizamt2 2 700.00";

    /**
     * tradetype goes on the trade bill together with tradedirect.
     */
    private static DynamicObject option(long orgId, String operate, String dir, String tradeType) {
        DynamicObject bill = bill(orgId, operate, dir);
        bill.getDynamicObject("tradebill").set("tradetype", tradeType);
        return bill;
    }

    /**
     * A call that is bought satisfies callAndBuyORPutAndsell, so bizamt1 is received.
     */
    @Test
    public void exerciseOfABoughtCallReceivesBizamt1() {
        assertGroup(resolve("tm_forex_options", option(PLAIN_ORG, "exercise", "buy", "call"), null),
                REC_BIZAMT1, PAY_BIZAMT2);
    }

    /**
     * A bought put fails the rule, so bizamt1 is paid and bizamt2 received. A sold put satisfies
     * it, so the pair flips back.
     */
    @Test
    public void exerciseOfAPutReceivesBizamt1OnlyWhenSold() {
        assertGroup(resolve("tm_forex_options", option(PLAIN_ORG, "exercise", "buy", "put"), null),
                PAY_BIZAMT1, REC_BIZAMT2);
        assertGroup(resolve("tm_forex_options", option(PLAIN_ORG, "exercise", "sell", "put"), null),
                REC_BIZAMT1, PAY_BIZAMT2);
    }

    /**
     * With PAYBILL specified, the pair still follows the direction rule, REC first for a bought
     * call. The type only suppresses the exchange.
     */
    @Test
    public void exerciseGivesExchangeUnlessATypeIsSpecified() {
        DynamicObject bill = option(EXCHANGE_ORG, "exercise", "buy", "call");
        assertGroup(resolve("tm_forex_options", bill, null), EXCHANGE);
        assertGroup(resolve("tm_forex_options", bill, SettleBillType.PAYBILL), REC_BIZAMT1, PAY_BIZAMT2);
    }

    /**
     * On an organisation set to exchange bill, a non-deliverable exercise is still expected to
     * settle by the sign of settleamount. -80 is paid, 80 is received and zero gives no entry; the
     * amounts are not rounded.
     */
    @Test
    public void nonDeliverableExerciseSettlesSettleamountBySign() {
        DynamicObject bill = option(EXCHANGE_ORG, "exercise", "buy", "call");
        bill.getDynamicObject("tradebill").set("deliveryway", "non_deliverable");
        bill.set("settleamount", new BigDecimal("-80"));
        assertGroup(resolve("tm_forex_options", bill, null), "PAYBILL NON_PL settlecurrency settleamount 1 -80");
        bill.set("settleamount", new BigDecimal("80"));
        assertGroup(resolve("tm_forex_options", bill, null), "RECBILL NON_PL settlecurrency settleamount 1 80");
        bill.set("settleamount", BigDecimal.ZERO);
        assertGroup(resolve("tm_forex_options", bill, null));
    }

    /**
     * Flat ignores the sign here: 12 is received when bought and paid when sold. A specified
     * PAYBILL overrides the direction.
     */
    @Test
    public void flatTypesSettleamountByTradeDirectionOrSpecifiedType() {
        DynamicObject bill = option(PLAIN_ORG, "flat", "buy", "call");
        bill.set("settleamount", new BigDecimal("12"));
        assertGroup(resolve("tm_forex_options", bill, null), "RECBILL NON_PL settlecurrency settleamount 1 12");
        assertGroup(resolve("tm_forex_options", bill, SettleBillType.PAYBILL),
                "PAYBILL NON_PL settlecurrency settleamount 1 12");
        bill.getDynamicObject("tradebill").set("tradedirect", "sell");
        assertGroup(resolve("tm_forex_options", bill, null), "PAYBILL NON_PL settlecurrency settleamount 1 12");
    }
}
