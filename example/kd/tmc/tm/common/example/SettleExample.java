/*
 * Shows the caller's part: saves a currency and an organisation's settlement setting into the
 * host platform's store (here the stand-ins'), builds a few business bills, resolves each through
 * the factory and prints the settlement entries that come out.
 */
package kd.tmc.tm.common.example;

import java.math.BigDecimal;
import java.util.Optional;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.tmc.tm.common.bizbill.settlemodel.ISettleBillResolver;
import kd.tmc.tm.common.bizbill.settlemodel.SettleBillEntry;
import kd.tmc.tm.common.bizbill.settlemodel.SettleParam;
import kd.tmc.tm.common.bizbill.settlemodel.SettleResolverFactory;

public class SettleExample {

    /**
     * Saves the records first, because the settlement setting refers to the organisation and the
     * bills refer to both currencies. Each currency gets an amount precision of 2, the scale at
     * which the tests expect bizamt1 and bizamt2 to come out.
     */
    public static void main(String[] args) {
        DynamicObject usd = record(1L);
        usd.set("amtprecision", 2);
        BusinessDataServiceHelper.save("bd_currency", usd);
        DynamicObject cny = record(2L);
        cny.set("amtprecision", 2);
        BusinessDataServiceHelper.save("bd_currency", cny);
        // The organisation itself is never saved; the setting's orgcol row and each bill's org
        // only refer to it by id.
        DynamicObject org = record(100L);

        // The organisation settles a forward's early delivery with an exchange bill.
        DynamicObject row = new DynamicObject();
        // These are the getValue strings of SettleSettingModuleEnum.BIZBILL,
        // SettleSettingOpEnum.BE_DEY and SettleSettingEnum.EXCHANGE_BILL, and setting rows are
        // compared through getValue.
        row.set("forex_module", "bizbill");
        row.set("forex_op", "be_dey");
        row.set("forex_setting", "exchange_bill");
        DynamicObjectCollection rows = new DynamicObjectCollection();
        rows.add(row);
        // QFilter matches an entry collection when any of its rows matches, and it compares a
        // referenced record at the end of a path by its id. So a condition that orgcol.fbasedataid
        // equals 100 reaches this organisation.
        DynamicObject orgRow = new DynamicObject();
        orgRow.set("fbasedataid", org);
        DynamicObjectCollection orgs = new DynamicObjectCollection();
        orgs.add(orgRow);
        DynamicObject setting = record(900L);
        setting.set("orgcol", orgs);
        // With enable false, the tests expect no exchange entry even where a matching row exists.
        setting.set("enable", Boolean.TRUE);
        setting.set("forexsetting", rows);
        BusinessDataServiceHelper.save("tm_settlement_setting", setting);

        // With tradedirect buy, the tests expect the currency side (bizamt1) to be received and
        // the sellcurrency side (bizamt2) to be paid.
        DynamicObject tradeBill = new DynamicObject();
        tradeBill.set("tradedirect", "buy");
        tradeBill.set("currency", usd);
        tradeBill.set("sellcurrency", cny);

        DynamicObject spot = bill(1001L, "expiredey", org, tradeBill);
        // This has three decimals at precision 2. It is expected to print as 1000.01, just as
        // 100.125 comes out as 100.13 in the tests.
        spot.set("bizamt1", new BigDecimal("1000.005"));
        spot.set("bizamt2", new BigDecimal("7100"));
        resolve("tm_forex", spot);

        // plamt is negative, so the flat forward is expected to print one PAYBILL PL entry in
        // currency 2 for -35.50.
        DynamicObject forward = bill(1002L, "flat", org, tradeBill);
        forward.set("plcurrency", cny);
        forward.set("plamt", new BigDecimal("-35.50"));
        resolve("tm_forex_forward", forward);

        // With no deliveryway or exratecalmtd set, the forward tests expect a single EXCHANGEBILL
        // entry for an organisation whose setting says exchange bill.
        DynamicObject early = bill(1003L, "bdelivery", org, tradeBill);
        resolve("tm_forex_forward", early);

        // No resolver exists for this entity type. resolve prints the header and then "no
        // resolver" instead of failing.
        resolve("tm_unknown", bill(1004L, "pay", org, tradeBill));
    }

    /**
     * Builds a fresh resolver from the default factory on each call. An empty Optional prints "no
     * resolver"; otherwise one line is printed per entry, in the group's order.
     */
    private static void resolve(String entityType, DynamicObject bizBill) {
        Optional<ISettleBillResolver> resolver = SettleResolverFactory.defaultFactory().createResolver(entityType);
        System.out.println(entityType + " " + bizBill.getString("operate") + ":");
        if (!resolver.isPresent()) {
            System.out.println("  no resolver");
            return;
        }
        for (SettleBillEntry entry : resolver.get().resolve(new SettleParam(bizBill)).getBillEntries()) {
            System.out.println("  " + entry.getType() + " " + entry.getSettleTag() + " " + entry.getAmountProp()
                    + " currency " + entry.getCurrencyId() + " amount " + entry.getAmount());
        }
    }

    /**
     * Every bill shares the one tradeBill record passed in, so a property set on it changes it for
     * all bills built from it.
     */
    private static DynamicObject bill(long id, String operate, DynamicObject org, DynamicObject tradeBill) {
        DynamicObject bizBill = record(id);
        bizBill.set("operate", operate);
        bizBill.set("org", org);
        bizBill.set("tradebill", tradeBill);
        return bizBill;
    }

    /**
     * A record holding only its id. References are matched by id, so this is enough for the org
     * and currency references.
     */
    private static DynamicObject record(long id) {
        DynamicObject record = new DynamicObject();
        record.set("id", id);
        return record;
    }
}
