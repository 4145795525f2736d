/*
 * Turns an interest rate swap business bill into a SettleBillGroup of settlement entries keyed by
 * the bill's id. resolve reads the bill's operate value and sends capital payments and interest
 * payments down separate paths; any other operate returns an empty group. Both paths can end in
 * createRecPay, which adds a pay entry built from bizamt1 and paycurrency and a receipt entry
 * built from bizamt2 and reccurrency. They can instead end in a single exchange entry when the
 * organisation's rate settlement setting asks for one. When the parameter names an expected type,
 * the setting lookup is skipped and the settle-amount path uses that type.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import java.math.BigDecimal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.tmc.fbp.common.util.EmptyUtil;
import kd.tmc.tm.common.enums.BizOperateEnum;
import kd.tmc.tm.common.enums.SettleSettingModuleEnum;
import kd.tmc.tm.common.enums.SettleSettingOpEnum;
import kd.tmc.tm.common.enums.SettleTagEnum;
import kd.tmc.tm.common.enums.SwapTypeEnum;

/**
 * 利率互换单-结算信息解析器
 */
public class RateSwapResolver extends AbstractResolver {

    @Override
    public SettleBillGroup resolve(SettleParam param) {
        // init is called before anything else, because later steps read the parameter back through
        // getParam.
        init(param);
        DynamicObject bizBill = param.getBizBill();
        String operate = bizBill.getString("operate");
        // valueOf throws IllegalArgumentException if operate names no BizOperateEnum constant, and
        // NullPointerException if it is null.
        BizOperateEnum bizOp = BizOperateEnum.valueOf(operate);
        SettleBillGroup settleBillInfo = new SettleBillGroup(bizBill.getLong("id"));

        // Operates other than capitalpay and interestpay add nothing, so the returned group is
        // empty.
        switch (bizOp) {
            case capitalpay:
                processCapitalPay(bizBill, settleBillInfo);
                break;
            case interestpay:
                processInterestPay(bizBill, settleBillInfo);
                break;
        }

        return settleBillInfo;
    }

    protected void processCapitalPay(DynamicObject bizBill, SettleBillGroup settleBillInfo) {
        createExchangeOrRecPay(bizBill, settleBillInfo, SettleSettingOpEnum.CAPITAL_PAY);
    }

    private void createExchangeOrRecPay(DynamicObject bizBill, SettleBillGroup settleBillInfo,
                                        SettleSettingOpEnum setOpEnum) {
        Long orgId = bizBill.getDynamicObject("org").getLong("id");
        // The exchange branch is taken only when no type was specified and the matching setting
        // row says exchange bill; it adds one exchange entry with no amount, and otherwise a pay
        // entry and a receipt entry are added.
        if (!getParam().isSpecifyType() && SettleSettingHelper.isRateSetupExchangeBill(orgId,
                SettleSettingModuleEnum.BIZBILL_CURRENCYSWAP, setOpEnum)) {
            settleBillInfo.addExchangeInfo();
        } else {
            createRecPay(bizBill, settleBillInfo);
        }
    }

    protected void processInterestPay(DynamicObject bizBill, SettleBillGroup settleBillInfo) {
        DynamicObject tradeBill = bizBill.getDynamicObject("tradebill");
        String swapType = tradeBill.getString("rateswaptype");
        Long cashFlow_pay = bizBill.getLong("cashflow_pay");
        Long cashFlow_rec = bizBill.getLong("cashflow_rec");

        // When a cash-flow id is empty, only the side that has one gets an entry: the pay side
        // from bizamt1 or the receipt side from bizamt2. If both ids are empty, nothing is added.
        if (EmptyUtil.isAnyoneEmpty(cashFlow_pay, cashFlow_rec)) {
            if (EmptyUtil.isNoEmpty(cashFlow_pay)) {
                createIntPayInfo(bizBill, settleBillInfo);
            } else if (EmptyUtil.isNoEmpty(cashFlow_rec)) {
                createIntRecInfo(bizBill, settleBillInfo);
            }
        } else {
            // 结息日期内存在资金流，以结算结果来判断应收应付
            if (SwapTypeEnum.rate.getValue().equals(swapType)) {
                // For a rate swap, one entry is built from the settle amount instead of one entry
                // per side.
                createRecOrPayBySettleAmount(bizBill, settleBillInfo);
            }
            // The two checks are independent, so a swap type matching neither adds nothing even
            // when both cash flows exist.
            if (SwapTypeEnum.currency.getValue().equals(swapType)) {
                createExchangeOrRecPay(bizBill, settleBillInfo, SettleSettingOpEnum.INTEREST_PAY);
            }
        }
    }

    private void createIntPayInfo(DynamicObject bizBill, SettleBillGroup settleBillInfo) {
        settleBillInfo.addBillInfo(createBizAmt1Builder(bizBill).build());
    }

    private void createIntRecInfo(DynamicObject bizBill, SettleBillGroup settleBillInfo) {
        settleBillInfo.addBillInfo(createBizAmt2Builder(bizBill).build());
    }

    private void createRecOrPayBySettleAmount(DynamicObject bizBill, SettleBillGroup settleBillInfo) {
        // 尝试获取结算金额，判断应收应付
        if (getParam().isSpecifyType()) {
            // With an expected type, the sign of the settle amount is never read and the entry
            // always takes that type.
            settleBillInfo.addBillInfo(createSettleAmtBuilder(bizBill).setType(getParam().getTypeExpected()).build());
        } else {
            // One builder serves both checks below; since only one of them can pass, it is built
            // at most once.
            SettleBillEntryBuilder settleAmtBd = createSettleAmtBuilder(bizBill);
            BigDecimal settleAmt = bizBill.getBigDecimal("settleamount");
            // 结算金额为负，生成一条付款单
            if (settleAmt.compareTo(BigDecimal.ZERO) < 0) {
                // compareTo ignores scale, so for example -500.00 gives a pay bill and 500 gives a
                // receipt bill.
                settleBillInfo.addBillInfo(settleAmtBd.setType(SettleBillType.PAYBILL).build());
            }
            // 结算金额为正，生成一条收款单
            if (settleAmt.compareTo(BigDecimal.ZERO) > 0) {
                // A settle amount of exactly zero passes neither comparison and yields no entry.
                settleBillInfo.addBillInfo(settleAmtBd.setType(SettleBillType.RECBILL).build());
            }
        }
    }

    @Override
    protected void createRecPay(DynamicObject bizBill, SettleBillGroup settleBillInfo) {
        // 付出一条付款单
        SettleBillEntryBuilder pay = createBizAmt1Builder(bizBill);
        // The pay entry is added before the receipt entry, so getBillEntries lists them in that
        // order.
        settleBillInfo.addBillInfo(pay.build());

        // 收入一条收款单
        SettleBillEntryBuilder rec = createBizAmt2Builder(bizBill);
        settleBillInfo.addBillInfo(rec.build());
    }

    @Override
    protected SettleBillEntryBuilder createBizAmt1Builder(DynamicObject bizBill) {
        DynamicObject payCurrency = bizBill.getDynamicObject("paycurrency");
        Long payCcyId = payCurrency.getLong("id");
        // The amount comes through getBizBillAmount with the pay currency id, not straight from
        // the field.
        BigDecimal bizAmt1 = getBizBillAmount(bizBill, "bizamt1", payCcyId);

        SettleBillEntryBuilder bizAmt1Bd = SettleBillEntryBuilder.createBuilder();
        bizAmt1Bd.setSettleTag(SettleTagEnum.NON_PL)
                .setAmountProp("bizamt1")
                .setCurrencyProp("paycurrency")
                .setAmount(bizAmt1)
                .setCurrencyId(payCcyId)
                .setType(SettleBillType.PAYBILL);

        return bizAmt1Bd;
    }

    @Override
    protected SettleBillEntryBuilder createBizAmt2Builder(DynamicObject bizBill) {
        DynamicObject recCurrency = bizBill.getDynamicObject("reccurrency");
        Long recCcyId = recCurrency.getLong("id");
        BigDecimal bizAmt2 = getBizBillAmount(bizBill, "bizamt2", recCcyId);

        SettleBillEntryBuilder bizAmt2Bd = SettleBillEntryBuilder.createBuilder();
        // Mirrors createBizAmt1Builder for the receiving side, using bizamt2, reccurrency and a
        // receipt type.
        bizAmt2Bd.setSettleTag(SettleTagEnum.NON_PL)
                .setAmountProp("bizamt2")
                .setCurrencyProp("reccurrency")
                .setAmount(bizAmt2)
                .setCurrencyId(recCcyId)
                .setType(SettleBillType.RECBILL);

        return bizAmt2Bd;
    }

}
