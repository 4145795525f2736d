/*
 * Gathers the settlement entries produced for one business bill, keyed by that bill's id.
 * Resolvers append entries through the add methods, which all return the group for chaining.
 * Readers pull the entries back by bill type. Duplicates are kept and insertion order is
 * preserved.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kd.tmc.tm.common.enums.SettleTagEnum;

public class SettleBillGroup {

    private Long bizBillId;
    private List<SettleBillEntry> billEntries;

    /**
     * This constructor leaves bizBillId null.
     */
    public SettleBillGroup() {
        this.billEntries = new ArrayList<>(3);
    }

    public SettleBillGroup(Long bizBillId) {
        this.billEntries = new ArrayList<>(3);
        this.bizBillId = bizBillId;
    }

    public Long getBizBillId() {
        return bizBillId;
    }

    /**
     * Returns the live list, so entries added later, or changes the caller makes, show up in the
     * group.
     */
    public List<SettleBillEntry> getBillEntries() {
        return billEntries;
    }

    public List<SettleBillEntry> getRecInfo() {
        return getBillInfoByType(SettleBillType.RECBILL);
    }

    public List<SettleBillEntry> getPayInfo() {
        return getBillInfoByType(SettleBillType.PAYBILL);
    }

    public List<SettleBillEntry> getExchangeInfo() {
        return getBillInfoByType(SettleBillType.EXCHANGEBILL);
    }

    /**
     * Builds a new list in insertion order. A type with no entries gives an empty list, and a null
     * type matches entries whose type is null.
     */
    public List<SettleBillEntry> getBillInfoByType(SettleBillType type) {
        return billEntries.stream()
                .filter(b -> type == b.type)
                .collect(Collectors.toList());
    }

    public SettleBillGroup addBillInfo(SettleBillEntry billInfo) {
        billEntries.add(billInfo);
        return this;
    }

    public SettleBillGroup addRecInfo(SettleTagEnum settleTagEnum, String currencyProp, String amountProp,
                                      Long currencyId, BigDecimal amount) {
        billEntries.add(new SettleBillEntry(SettleBillType.RECBILL,
                settleTagEnum, currencyProp, amountProp, currencyId, amount));
        return this;
    }

    public SettleBillGroup addPayInfo(SettleTagEnum settleTagEnum, String currencyProp, String amountProp,
                                      Long currencyId, BigDecimal amount) {
        billEntries.add(new SettleBillEntry(SettleBillType.PAYBILL,
                settleTagEnum, currencyProp, amountProp, currencyId, amount));
        return this;
    }

    public SettleBillGroup addBillInfo(SettleBillType type, SettleTagEnum settleTag,
                                       String currencyProp, String amountProp, Long currencyId, BigDecimal amount) {
        billEntries.add(new SettleBillEntry(type, settleTag, currencyProp,
                amountProp, currencyId, amount));
        return this;
    }

    /**
     * The exchange entry carries empty property names, currency id 0 and a zero amount.
     */
    public SettleBillGroup addExchangeInfo() {
        billEntries.add(new SettleBillEntry(SettleBillType.EXCHANGEBILL,
                SettleTagEnum.NON_PL, "", ""));
        return this;
    }
}
