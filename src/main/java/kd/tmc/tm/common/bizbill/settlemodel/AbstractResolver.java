/*
 * Builds the settlement entries (receipts and payments) of a foreign-exchange business bill for
 * the concrete resolvers below. A subclass calls init with the SettleParam first, then routes to
 * these helpers. The helpers read the bill and its tradebill and make SettleBillEntryBuilder
 * instances for the buy amount, sell amount, profit/loss amount or settlement amount. Each builder
 * gets a RECBILL or PAYBILL type, and the built entries are added to the SettleBillGroup passed
 * in. When the param says a type is specified, that type replaces the one worked out from the
 * bill.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import java.math.BigDecimal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.tmc.fbp.common.enums.TradeDirectionEnum;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.tm.common.enums.SettleTagEnum;

/**
 * 外汇业务单据资金结算项目创建解析抽象类
 */
public abstract class AbstractResolver implements ISettleBillResolver{
	
	/**
	 * Holds the param of the current resolve call; each init overwrites it, so an instance only
	 * carries the state of its latest call.
	 */
	private SettleParam param;
	
	protected void init(SettleParam param){
		this.param = param;
	}
	
	/**
	 * Returns null until init has run, so every helper that calls isSpecifyType or getTypeExpected
	 * on it depends on init being called first.
	 */
	protected SettleParam getParam(){
		return param;
	}
	
	/**
	 * 创建买入或卖出金额的创建构造器
	 *  1、买入收款，卖出支付
	 *  2、本方金额，非损益数据
	 * @param bizBill 业务单据
	 * @return
	 */
	protected SettleBillEntryBuilder createBizAmt1Builder(DynamicObject bizBill){
		DynamicObject tradeBill = bizBill.getDynamicObject("tradebill");
		DynamicObject buyCurrency = tradeBill.getDynamicObject("currency");
		Long buyCurrencyId = buyCurrency.getLong("id");
		// The buy amount is rounded to the amount precision of the tradebill's buy currency before
		// it goes into the entry.
		BigDecimal bizAmt1 = getBizBillAmount(bizBill, "bizamt1", buyCurrencyId);
		SettleBillEntryBuilder bizAmt1Bd = SettleBillEntryBuilder.createBuilder();
		bizAmt1Bd.setSettleTag(SettleTagEnum.NON_PL)
			.setAmountProp("bizamt1")
			.setCurrencyProp("currency")
			.setAmount(bizAmt1)
			.setCurrencyId(buyCurrencyId);
		return bizAmt1Bd;
	}
	
	/**
	 * 创建对方金额的创建构造器
	 *  1、买入支付，卖出收款
	 *  2、对方金额，非损益数据
	 * @param bizBill 业务单据
	 * @return
	 */
	protected SettleBillEntryBuilder createBizAmt2Builder(DynamicObject bizBill){
		SettleBillEntryBuilder bizAmt2Bd = SettleBillEntryBuilder.createBuilder();
		DynamicObject tradeBill = bizBill.getDynamicObject("tradebill");
		DynamicObject sellCurrency = tradeBill.getDynamicObject("sellcurrency");
		Long sellCurrencyId = sellCurrency.getLong("id");
		// Same rounding as bizamt1, but with the precision of the tradebill's sell currency.
		BigDecimal bizAmt2 = getBizBillAmount(bizBill, "bizamt2", sellCurrencyId);
		bizAmt2Bd.setSettleTag(SettleTagEnum.NON_PL)
			.setAmountProp("bizamt2")
			.setCurrencyProp("sellcurrency")
			.setAmount(bizAmt2)
			.setCurrencyId(sellCurrencyId);
		return bizAmt2Bd;
	}
	
	/**
	 * 创建损益资金项目
	 * @param bizBill
	 * @return
	 */
	protected SettleBillEntryBuilder createPlAmtBuilder(DynamicObject bizBill){
		SettleBillEntryBuilder plBd = SettleBillEntryBuilder.createBuilder();
		DynamicObject plCurrency = bizBill.getDynamicObject("plcurrency");
		// Unlike bizamt1 and bizamt2, plamt is passed on as read, without rounding to its
		// currency's precision.
		BigDecimal plAmt = bizBill.getBigDecimal("plamt");
		Long plCurrencyId = plCurrency.getLong("id");
		plBd.setSettleTag(SettleTagEnum.PL)
			.setCurrencyProp("plcurrency")
			.setAmountProp("plamt")
			.setCurrencyId(plCurrencyId)
			.setAmount(plAmt);
		return plBd;
	}
	
	/**
	 * 根据settleamount属性和settlecurrency属性创建资金项目构造器
	 * @param bizBill
	 * @return
	 */
	protected SettleBillEntryBuilder createSettleAmtBuilder(DynamicObject bizBill){
		DynamicObject currency = bizBill.getDynamicObject("settlecurrency");
		Long ccyId = currency.getLong("id");
		// settleamount is also passed on without rounding.
		BigDecimal settleAmt = bizBill.getBigDecimal("settleamount");
		SettleBillEntryBuilder billInfoBd = SettleBillEntryBuilder.createBuilder();
		billInfoBd.setSettleTag(SettleTagEnum.NON_PL)
			.setAmountProp("settleamount")
			.setCurrencyProp("settlecurrency")
			.setAmount(settleAmt)
			.setCurrencyId(ccyId);
		return billInfoBd;
	}
	
	/**
	 * 根据交易方向将买入和卖出项目分别添加进对应的收款和付款
	 * @param bizBill 业务单据
	 * @param settleBillInfo 资金结算构造器
	 */
	protected void createRecPay(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		DynamicObject tradeBill = bizBill.getDynamicObject("tradebill");
		String dir = tradeBill.getString("tradedirect");
		SettleBillEntryBuilder bizAmt1Bd = this.createBizAmt1Builder(bizBill);
		SettleBillEntryBuilder bizAmt2Bd = this.createBizAmt2Builder(bizBill);
		this.add2SettleInfo(settleBillInfo, dir, bizAmt1Bd, bizAmt2Bd);
	}
	
	/**
	 * 根据买卖方向将买入和卖出构造器分别添加进对应的收款和付款
	 * @param settleBillInfo 资金结算项目构造器
	 * @param dir 交易方向
	 * @param bizAmt1Bd 买入项目构造器
	 * @param bizAmt2Bd 卖出项目构造器
	 */
	protected void add2SettleInfo(SettleBillGroup settleBillInfo, String dir, SettleBillEntryBuilder bizAmt1Bd, SettleBillEntryBuilder bizAmt2Bd) {
		// On buy the bill receives bizamt1 and pays bizamt2; any other direction value, null
		// included, takes the else branch and swaps the two sides.
		if (TradeDirectionEnum.buy.getValue().equals(dir)) {
			bizAmt1Bd.setType(SettleBillType.RECBILL);
			bizAmt2Bd.setType(SettleBillType.PAYBILL);
		} else {
			bizAmt1Bd.setType(SettleBillType.PAYBILL);
			bizAmt2Bd.setType(SettleBillType.RECBILL);
		}
		// Both entries are always added, bizamt1 first, so a caller gets exactly two entries from
		// this method.
		settleBillInfo.addBillInfo(bizAmt1Bd.build());
		settleBillInfo.addBillInfo(bizAmt2Bd.build());
	}
	
	/**
	 * 根据收付类型创建收款或付款：plamt
	 * @param bizBill 业务单据
	 * @param settleBillInfo
	 */
	protected void createRecOrPayByPl(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		SettleBillType type = null;
		// A specified type is used whatever plamt is, so an entry is created even when plamt is
		// zero.
		if (getParam().isSpecifyType()) {
			type = getParam().getTypeExpected();
		} else {
			BigDecimal plAmt = bizBill.getBigDecimal("plamt");
			// The sign decides the type: plamt 150 gives RECBILL, -20 gives PAYBILL, and 0 matches
			// neither test, leaving type null so no entry is added.
			if (BigDecimal.ZERO.compareTo(plAmt) < 0){
				type = SettleBillType.RECBILL;
			}
			if (BigDecimal.ZERO.compareTo(plAmt) > 0){
				type = SettleBillType.PAYBILL;
			}
		}
		if(type != null) {
			SettleBillEntryBuilder plBd = this.createPlAmtBuilder(bizBill);
			settleBillInfo.addBillInfo(plBd.setType(type).build());
		}
	}
	
	
	
	/**
	 * 获取业务单据的某个精度数据
	 * @param bizBill 业务单据
	 * @param amountProp 属性
	 * @param currencyId 币别id
	 * @return
	 */
	public BigDecimal getBizBillAmount(DynamicObject bizBill, String amountProp, Long currencyId) {
		BigDecimal amount = bizBill.getBigDecimal(amountProp);
		// Reads the currency from the bd_currency cache only to get its amtprecision.
		DynamicObject currency = TmcDataServiceHelper.loadSingleFromCache(currencyId, "bd_currency");
		int precision = currency.getInt("amtprecision");
		// ROUND_HALF_UP at that precision: with precision 2, 12.345 becomes 12.35 and 12.344
		// becomes 12.34, and 5 is padded to 5.00.
		amount = amount.setScale(precision, BigDecimal.ROUND_HALF_UP);
		return amount;
	}
}
