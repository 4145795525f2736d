/*
 * Builds the shared test data and checks. The static block saves two currencies and the settlement
 * settings of three organisations when the class loads, so they are in place before any test reads
 * them. bill makes a business bill with every amount and currency property a resolver may read.
 * resolve runs that bill through the default factory with an optional expected bill type.
 * assertGroup flattens the resulting group into strings and compares them, in order, with the
 * expected ones.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.tmc.tm.common.enums.SettleSettingModuleEnum;
import kd.tmc.tm.common.enums.SettleSettingOpEnum;

/** Bills, currencies and settlement settings shared by the resolver tests. */
final class Fixture {

    /**
     * These ids appear as the currencyId in every expected entry string: 1 for the currency side
     * and 2 for the sell side.
     */
    static final long USD = 1L, CNY = 2L;
    /** No setting; the forex and rate settings say exchange bill; the same, disabled; rows of the other module. */
    static final long PLAIN_ORG = 1L, EXCHANGE_ORG = 2L, DISABLED_ORG = 3L, OTHER_MODULE_ORG = 4L;
    /**
     * An exchange-bill entry with blank currency and amount properties and a currency id and
     * amount of 0, as assertGroup formats it. The three spaces come from the two blank fields.
     */
    static final String EXCHANGE = "EXCHANGEBILL NON_PL   0 0";

    static {
        // PLAIN_ORG gets no setting at all. OTHER_MODULE_ORG gets its forex rows under the
        // currency-swap module and its rate rows under the bizbill module, the reverse of the
        // other two organisations, so a lookup by the expected module finds no row.
        currency(USD);
        currency(CNY);
        setting(EXCHANGE_ORG, true, SettleSettingModuleEnum.BIZBILL, SettleSettingModuleEnum.BIZBILL_CURRENCYSWAP);
        setting(DISABLED_ORG, false, SettleSettingModuleEnum.BIZBILL, SettleSettingModuleEnum.BIZBILL_CURRENCYSWAP);
        setting(OTHER_MODULE_ORG, true, SettleSettingModuleEnum.BIZBILL_CURRENCYSWAP, SettleSettingModuleEnum.BIZBILL);
    }

    private Fixture() {
    }

    /** A bill with id 10: bizamt1 100.125 USD, bizamt2 700 CNY, plamt in CNY, settleamount in USD. */
    static DynamicObject bill(long orgId, String operate, String tradeDirect) {
        DynamicObject tradeBill = new DynamicObject();
        tradeBill.set("tradedirect", tradeDirect);
        tradeBill.set("currency", record(USD));
        tradeBill.set("sellcurrency", record(CNY));
        // Id 10 is what assertGroup checks on every group.
        DynamicObject bill = record(10L);
        bill.set("org", record(orgId));
        bill.set("operate", operate);
        bill.set("tradebill", tradeBill);
        // 100.125 has three decimals, so the tests can see rounding to the currency's precision of
        // 2: it comes out as 100.13, while 700 comes out as 700.00.
        bill.set("bizamt1", new BigDecimal("100.125"));
        bill.set("bizamt2", new BigDecimal("700"));
        // Every currency property is set. plcurrency and reccurrency point to CNY (2), and
        // settlecurrency and paycurrency point to USD (1).
        bill.set("plcurrency", record(CNY));
        bill.set("settlecurrency", record(USD));
        bill.set("paycurrency", record(USD));
        bill.set("reccurrency", record(CNY));
        return bill;
    }

    /**
     * Calls get on the Optional, so an entity type without a resolver throws
     * NoSuchElementException here. A null typeExpected specifies no bill type.
     */
    static SettleBillGroup resolve(String entityType, DynamicObject bill, SettleBillType typeExpected) {
        return SettleResolverFactory.defaultFactory().createResolver(entityType).get()
                .resolve(new SettleParam(bill, typeExpected));
    }

    /** Each entry as "type tag currencyProp amountProp currencyId amount", in order, and bill id 10. */
    static void assertGroup(SettleBillGroup group, String... entries) {
        assertEquals(Long.valueOf(10L), group.getBizBillId());
        // toPlainString keeps the amount's scale without exponent form, so 700.00 and 700 stay
        // distinct.
        List<String> actual = group.getBillEntries().stream()
                .map(e -> String.join(" ", String.valueOf(e.getType()), String.valueOf(e.getSettleTag()),
                        e.getCurrencyProp(), e.getAmountProp(), String.valueOf(e.getCurrencyId()),
                        e.getAmount().toPlainString()))
                .collect(Collectors.toList());
        // A list comparison, so both order and count matter. Passing no entries asserts an empty
        // group.
        assertEquals(Arrays.asList(entries), actual);
    }

    static DynamicObject record(long id) {
        DynamicObject record = new DynamicObject();
        record.set("id", id);
        return record;
    }

    /**
     * The amount precision of 2 sets the scale the tests expect for bizamt1 and bizamt2.
     */
    private static void currency(long id) {
        DynamicObject currency = record(id);
        currency.set("amtprecision", 2);
        BusinessDataServiceHelper.save("bd_currency", currency);
    }

    private static void setting(long orgId, boolean enable, SettleSettingModuleEnum forexModule,
                                SettleSettingModuleEnum rateModule) {
        DynamicObject orgRow = new DynamicObject();
        orgRow.set("fbasedataid", record(orgId));
        DynamicObjectCollection orgs = new DynamicObjectCollection();
        orgs.add(orgRow);
        // The setting's id equals the organisation id. The organisation is reached through orgcol
        // rows whose fbasedataid holds a record with that id.
        DynamicObject setting = record(orgId);
        setting.set("orgcol", orgs);
        setting.set("enable", enable);
        // The forex rows cover BE_DEY, EXPIRE_DEY and EXERCISE, and the rate rows cover
        // CAPITAL_PAY and INTEREST_PAY. Every row says exchange_bill.
        setting.set("forexsetting", rows("forex", forexModule, SettleSettingOpEnum.BE_DEY,
                SettleSettingOpEnum.EXPIRE_DEY, SettleSettingOpEnum.EXERCISE));
        setting.set("ratesetting", rows("rate", rateModule, SettleSettingOpEnum.CAPITAL_PAY,
                SettleSettingOpEnum.INTEREST_PAY));
        BusinessDataServiceHelper.save("tm_settlement_setting", setting);
    }

    /**
     * The property names are the prefix plus a suffix, such as forex_module or rate_op, so one
     * helper builds both entries.
     */
    private static DynamicObjectCollection rows(String prefix, SettleSettingModuleEnum module,
                                                SettleSettingOpEnum... ops) {
        DynamicObjectCollection rows = new DynamicObjectCollection();
        for (SettleSettingOpEnum op : ops) {
            DynamicObject row = new DynamicObject();
            row.set(prefix + "_module", module.getValue());
            row.set(prefix + "_op", op.getValue());
            row.set(prefix + "_setting", "exchange_bill");
            rows.add(row);
        }
        return rows;
    }
}
